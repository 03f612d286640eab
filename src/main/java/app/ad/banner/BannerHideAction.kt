package app.ad.banner

import android.view.View
import com.hp.adapter.view.myad.view.BannerAdView
import io.reactivex.functions.Action

/**
 * 横幅广告完成动作：倒计时结束后隐藏定时器视图，
 * 并通知注册的完成监听器。
 *
 * @param bannerView 横幅广告视图
 */
class BannerHideAction(@JvmField val bannerView: BannerAdView) : Action {

    override fun run() {
        bannerView.timerView!!.visibility = View.GONE
        bannerView.listener?.onFinish()
    }
}
