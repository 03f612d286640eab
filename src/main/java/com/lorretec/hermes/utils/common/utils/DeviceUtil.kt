package com.lorretec.hermes.utils.common.utils

import android.os.Build

object DeviceUtil {

    /**
     * Xiaomi (MIUI) asks for its own permission to open pages from the background (the "ops" permission).
     */
    @JvmStatic
    fun isOpsManufacturer(): Boolean {
        return "xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)
    }
}
