package app.ad.banner

import android.view.View
import com.hp.adapter.view.myad.view.BannerAdView

/**
 * 横幅广告倒计时结束监听器：倒计时结束后显示关闭按钮。
 *
 * @param bannerView 横幅广告视图
 */
class BannerFinishListener(@JvmField val bannerView: BannerAdView) : BannerAdView.FinishListener {

    override fun onFinish() {
        bannerView.closeButton?.visibility = View.VISIBLE
    }
}
