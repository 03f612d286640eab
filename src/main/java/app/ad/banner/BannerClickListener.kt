package app.ad.banner

import android.view.View
import com.hp.adapter.view.myad.view.BannerAdView

/**
 * 横幅广告视图的点击监听器：
 * 被点击时触发广告回调的超时处理。
 *
 * @param bannerView 横幅广告视图
 */
class BannerClickListener(@JvmField val bannerView: BannerAdView) : View.OnClickListener {

    override fun onClick(v: View?) {
        bannerView.adCallback?.onAdTimeout()
    }
}
