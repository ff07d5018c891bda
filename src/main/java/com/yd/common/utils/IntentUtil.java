package com.yd.common.utils;

import android.app.Activity;
import android.content.Intent;

public class IntentUtil {
    private static final IntentUtil intentUtil = new IntentUtil();

    public static IntentUtil get() {
        return intentUtil;
    }

    public void goActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }
}
