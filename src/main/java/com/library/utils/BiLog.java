package com.library.utils;

import android.util.Log;

/**
 * Log switch of the analytics layer: nothing is logged until init(true).
 */
public class BiLog {

    private static boolean sDebug;

    public static void init(boolean isDebug) {
        sDebug = isDebug;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void d(String tag, String msg) {
        if (sDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (sDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
