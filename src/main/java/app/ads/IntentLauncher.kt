package app.ads

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.ad.control.AdContainerCallback

/**
 * 打开推广(OFFER)广告的链接
 */
object IntentLauncher {

    @JvmStatic
    fun openUrl(activity: Activity, showClose: Int, url: String, callback: AdContainerCallback?) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        callback?.advanceAdIndex()
        callback?.onAdTimeout()
    }
}
