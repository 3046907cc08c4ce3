package com.nornerel.tygj.cache;

import android.content.Context;

/**
 * App-wide settings from the backend, kept in SharedPreferences. The app flag is off until the
 * backend has said otherwise.
 */
public class SysCache {
    private static final String PREFS = "sys_cache";
    private static final String KEY_APP_FLAG = "app_flag";

    public static void setAppFlag(Context context, boolean appFlag) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_APP_FLAG, appFlag).apply();
    }

    public static boolean getAppFlag(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_APP_FLAG, false);
    }
}
