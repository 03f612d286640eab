package com.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences of the ad layer, in the Application that Bi set up (BiPreference). A value stored
 * as another type than it is read as reads as 0, as in MMKV.
 */
public class FAdsPreference {

    private static final String NAME = "fads_preference";

    private static SharedPreferences get() {
        return BiPreference.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static long getLong(String key) {
        try {
            return get().getLong(key, 0L);
        } catch (ClassCastException e) {
            return 0L;
        }
    }

    public static int getInt(String key) {
        try {
            return get().getInt(key, 0);
        } catch (ClassCastException e) {
            return 0;
        }
    }

    public static void pushLong(String key, long value) {
        get().edit().putLong(key, value).apply();
    }

    public static void pushInt(String key, int value) {
        get().edit().putInt(key, value).apply();
    }
}
