package app.ad.banner

import com.hp.adapter.view.myad.view.BannerAdView
import io.reactivex.functions.Consumer

/**
 * 横幅广告倒计时消费者：更新倒计时文本。
 *
 * @param bannerView 横幅广告视图
 */
class CountdownConsumer<T>(@JvmField val bannerView: BannerAdView) : Consumer<T> {

    override fun accept(tick: T) {
        tick?.let { bannerView.timerView!!.text = (3 - (it as Long)).toString() }
    }
}
