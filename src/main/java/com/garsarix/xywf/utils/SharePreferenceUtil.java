package com.garsarix.xywf.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences by the type of the value: put stores a String, Integer, Long, Float or Boolean as that type,
 * get returns the stored value when it has the type of the default, else the default.
 */
public class SharePreferenceUtil {

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        Object value = getPreferences(context).getAll().get(key);
        if (value == null || defaultValue == null || value.getClass() != defaultValue.getClass()) {
            return defaultValue;
        }
        return value;
    }
}
