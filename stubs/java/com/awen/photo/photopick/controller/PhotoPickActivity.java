/*
 * Replacement for the awen photo picker (not served by any registry here), over the system image
 * picker: asks the
 * system for images (several when more than one may be picked), copies at most the allowed number
 * into the cache and hands their paths to the waiting callback.
 */
package com.awen.photo.photopick.controller;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.awen.photo.photopick.bean.PhotoResultBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickActivity extends Activity {
    static final String EXTRA_MAX = "max";
    static PhotoPickConfig.Builder.OnPhotoResultCallback callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX, 1) > 1);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            int max = getIntent().getIntExtra(EXTRA_MAX, 1);
            for (int i = 0; i < uris.size() && paths.size() < max; i++) {
                try {
                    File file = new File(getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + i + ".jpg");
                    InputStream in = getContentResolver().openInputStream(uris.get(i));
                    FileOutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    out.close();
                    paths.add(file.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (callback != null) {
            callback.onResult(new PhotoResultBean(paths));
            callback = null;
        }
        finish();
    }
}
