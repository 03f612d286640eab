package com.lorretec.hermes.utils.device

import android.content.Context
import android.content.pm.PackageManager

object DeviceUtil {

    /**
     * The application's manifest meta-data value for the key, or null.
     */
    @JvmStatic
    fun getMetaValue(context: Context?, key: String): String? {
        if (context == null) {
            return null
        }
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
