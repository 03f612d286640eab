package com.squareup.component.common.core.util

import android.util.Log

object LogUtils {

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
