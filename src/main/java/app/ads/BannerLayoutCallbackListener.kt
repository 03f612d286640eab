package app.ads

import android.app.Activity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import app.ad.control.AdContainerCallback
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.library.ads.FAds
import com.library.ads.FAdsBannerListenerImpl
import com.library.listener.FAdsBannerATListener

/**
 * 容器完成布局后按其宽度加载横幅广告到容器中，并把广告事件交给容器回调
 */
class BannerLayoutCallbackListener(
    private val container: RelativeLayout,
    private val activity: Activity,
    private val id: String,
    private val callback: AdContainerCallback?
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var bannerAd: GMBannerAd? = null

    override fun onGlobalLayout() {
        container.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (!FAds.isShow()) {
            callback?.onAdFailed(FAds.MSG_DISABLED)
            return
        }
        BannerHolder.banner?.onDestroy()
        BannerHolder.banner = this
        val ad = GMBannerAd(activity, id)
        bannerAd = ad
        ad.bannerView.layoutParams = RelativeLayout.LayoutParams(container.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val listener = FAdsBannerATListener(activity, object : FAdsBannerListenerImpl() {
            override fun onAdFailed(msg: String) {
                callback?.onAdFailed(msg)
            }

            override fun onAdReady() {
                callback?.advanceAdIndex()
            }

            override fun onAdClose() {
                callback?.onAdTimeout()
            }
        }, ad, container, id, "")
        ad.setAdBannerListener(listener)
        ad.loadAd(listener)
    }

    fun onDestroy() {
        val view = bannerAd?.bannerView
        (view?.parent as? ViewGroup)?.removeView(view)
        bannerAd = null
        if (BannerHolder.banner === this) {
            BannerHolder.banner = null
        }
    }
}
