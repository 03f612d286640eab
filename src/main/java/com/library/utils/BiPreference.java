package com.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences of the analytics layer, set up once with the Application by Bi.initLife.
 */
public class BiPreference {

    private static final String NAME = "bi_preference";

    private static Context sContext;

    public static void setApplication(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getApplication() {
        return sContext;
    }

    private static SharedPreferences get() {
        return sContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void pushString(String key, String value) {
        get().edit().putString(key, value).apply();
    }

    public static void pushBoolean(String key, boolean value) {
        get().edit().putBoolean(key, value).apply();
    }

    public static void pushLong(String key, long value) {
        get().edit().putLong(key, value).apply();
    }

    public static String getString(String key) {
        return get().getString(key, "");
    }

    public static boolean getBoolean(String key) {
        return get().getBoolean(key, false);
    }

    public static long getLong(String key) {
        return get().getLong(key, 0L);
    }
}
