package com.garsarix.xywf.utils;

import android.content.Intent;

public class IntentUtils {

    /**
     * Stores the value as a double extra: the result page reads it with getDoubleExtra.
     */
    public static void putExtra(Intent intent, String key, double value) {
        intent.putExtra(key, value);
    }
}
