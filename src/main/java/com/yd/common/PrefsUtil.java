package com.yd.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the signed-in user from the one preferences file that signing in writes: "uid" (text),
 * "type" and "is_query" (numbers).
 */
public class PrefsUtil {

    public static final String PREFS_NAME = "user";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getUserId(Context context) {
        return getPrefs(context).getString("uid", "");
    }

    public static int getType(Context context) {
        return getInt(context, "type");
    }

    public static int getInt(Context context, String key) {
        return getPrefs(context).getInt(key, 0);
    }
}
