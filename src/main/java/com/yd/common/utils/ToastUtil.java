package com.yd.common.utils;

import android.content.Context;

/**
 * The adapters' name for MyToast.showToast.
 */
public class ToastUtil {

    public static void ToastInfo(Context context, String msg) {
        MyToast.showToast(context, msg);
    }
}
