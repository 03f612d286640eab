package com.squareup.component.common.core.util

import android.content.Context
import android.content.pm.PackageManager

private const val DOUYIN = "com.ss.android.ugc.aweme"
private const val XIGUA = "com.ss.android.article.video"
private const val KUAISHOU = "com.smile.gifmaker"

/**
 * Which short-video app is installed: 1 Douyin, 2 Xigua, 3 Kuaishou, 0 none.
 */
fun filterVideoPlatform(context: Context): Int {
    return when {
        isInstalled(context, DOUYIN) -> 1
        isInstalled(context, XIGUA) -> 2
        isInstalled(context, KUAISHOU) -> 3
        else -> 0
    }
}

private fun isInstalled(context: Context, packageName: String): Boolean {
    return try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
