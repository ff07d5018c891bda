package com.yd.common.network;

import android.content.Context;

import com.yd.common.utils.MyToast;

import org.json.JSONObject;

/**
 * Callbacks of one request, run on the main thread: onMySuccess with the body and its "code", or
 * onMyFailure when the server could not be reached or answered with an HTTP error.
 */
public abstract class XBJsonResponse {

    public XBJsonResponse(Context context) {
    }

    public abstract void onMySuccess(JSONObject response, int status);

    public abstract void onMyFailure(JSONObject error, int code);

    /**
     * Shows the server's "msg".
     */
    public void showMsg(Context context, JSONObject response) {
        MyToast.showToast(context, response.optString("msg"));
    }
}
