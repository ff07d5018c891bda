package com.yd.common.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yd.common.PrefsUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Posts a JSON body on a worker thread, with the signed-in uid as the header "uid", and answers on
 * the main thread.
 */
public class MyAsyncHttpClient {
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Context context, final String url, final JSONObject params, final XBJsonResponse response) {
        final String uid = PrefsUtil.getUserId(context);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                int code = 0;
                JSONObject body;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(20000);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    connection.setRequestProperty("uid", uid);
                    OutputStream out = connection.getOutputStream();
                    out.write(params.toString().getBytes("UTF-8"));
                    out.close();
                    code = connection.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        throw new Exception("HTTP " + code);
                    }
                    body = new JSONObject(read(connection.getInputStream()));
                } catch (Exception e) {
                    final JSONObject error = new JSONObject();
                    try {
                        error.put("msg", String.valueOf(e.getMessage()));
                    } catch (Exception ignored) {
                    }
                    final int errorCode = code;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            response.onMyFailure(error, errorCode);
                        }
                    });
                    return;
                }
                final JSONObject result = body;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        response.onMySuccess(result, result.optInt("code"));
                    }
                });
            }
        });
    }

    public static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
