/*
 * Keeps the logged-in phone number in the "user_cache" preferences file. LoginActivity and
 * SetPassActivity store it through login once the backend accepts them.
 */
package com.nornerel.tygj.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user, kept in SharedPreferences: a stored phone number means logged in.
 */
public class UserCache {
    private static final String PREFS = "user_cache";
    private static final String KEY_PHONE = "phone";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void login(Context context, String phone) {
        prefs(context).edit().putString(KEY_PHONE, phone).apply();
    }

    public static boolean isLogin(Context context) {
        // Only a missing key reads as logged out; an empty stored string still counts as logged
        // in.
        return prefs(context).getString(KEY_PHONE, null) != null;
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
