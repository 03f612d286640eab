package app.ad.control

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.hp.adapter.view.R
import com.hp.adapter.view.myad.view.AnimView
import com.library.ads.FAdsFullVideoInterstitial
import com.library.ads.FAdsFullVideoInterstitialListenerImpl
import com.library.ads.FAdsInterstitial
import com.library.ads.FAdsInterstitialFull
import com.library.ads.FAdsInterstitialFullListenerImpl
import com.library.ads.FAdsInterstitialListenerImpl
import com.library.ads.FAdsNative
import com.library.ads.FAdsNativeListenerImpl
import com.library.ads.FAdsNativeSize
import com.library.ads.FAdsRewardedVideo
import com.library.ads.FAdsRewardedVideoListenerImpl
import com.library.ads.FAdsSplash
import com.library.ads.FAdsSplashListenerImpl
import com.library.view.baidu.FAdsBaiduView
import com.part.mock.bi.track.ExEvent
import com.part.mock.bi.track.type.DialogState
import com.part.mock.model.AdsType
import com.squareup.component.common.core.model.AdFormat
import com.squareup.component.common.core.publish.CoreConstant
import com.squareup.component.common.core.util.LogUtils
import app.StringDecoder
import app.ads.BannerLayoutCallbackListener
import app.ads.IntentLauncher

/**
 * 广告展示管理类
 *
 */
class AdShowLauncher {
    /**
     * 展示广告
     * @param container  承载广告view父容器
     * @param callback  设置广告展示监听
     */
    fun showAd(context: Context, id: String, type: AdsType?, container: RelativeLayout?, callback: AdContainerCallback?, showClose: Int) {

        if (context is Activity) {
            var layoutParams: ViewGroup.LayoutParams? = null
            when (type?.format) {
                AdFormat.INTERSTITIAL -> {
                    FAdsInterstitial.show(context, id, object : FAdsInterstitialListenerImpl() {
                        override fun onInterstitialAdAvailabilityChanged(available: Boolean) {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + available)
                        }

                        override fun onInterstitialAdClicked() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                            callback?.onAdTimeout()
                        }

                        override fun onInterstitialAdClosed() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                            callback?.onAdTimeout()
                        }

                        override fun onInterstitialAdShowFailed(msg: String) {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + msg)
                            callback?.onAdFailed(msg)
                        }

                        override fun onInterstitialAdShowed() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                            callback?.advanceAdIndex()
                        }
                    })
                }

                AdFormat.REWARD -> {
                    FAdsRewardedVideo.show(context, id, object : FAdsRewardedVideoListenerImpl() {
                        override fun onRewardedVideoAdClicked() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                            callback?.onAdTimeout()
                        }

                        override fun onRewardedVideoAdClosed() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                            callback?.onAdTimeout()
                        }

                        override fun onRewardedVideoAdEnded() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                        }

                        override fun onRewardedVideoAdRewarded() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                        }

                        override fun onRewardedVideoAdShowFailed(msg: String) {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + msg)
                            callback?.onAdFailed(msg)
                        }

                        override fun onRewardedVideoAdShowed() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                            callback?.advanceAdIndex()
                        }

                        override fun onRewardedVideoAdStarted() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                        }

                        override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + available)
                        }

                    })
                }

                AdFormat.INTERSTITIAL_ANIM, AdFormat.INTERSTITIAL_VIDEO_ANIM, AdFormat.M_INTERSTITIAL_ANIM -> {
                    val activity = context
                    val animView: AnimView = createAnimView(activity, type, container)
                    FAdsInterstitial.show(activity, id, object : FAdsInterstitialListenerImpl() {
                        override fun onInterstitialAdAvailabilityChanged(available: Boolean) {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + available)
                        }

                        override fun onInterstitialAdClicked() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                            callback?.onAdTimeout()
                        }

                        override fun onInterstitialAdClosed() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                            callback?.onAdTimeout()
                        }

                        override fun onInterstitialAdShowFailed(msg: String) {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + msg)
                            removeAnimView(activity, container, animView)
                            callback?.onAdFailed(msg)
                        }

                        override fun onInterstitialAdShowed() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                            removeAnimView(activity, container, animView)
                            callback?.advanceAdIndex()
                        }
                    }, "", false)
                }

                AdFormat.SPLASH_ANIM -> {
                    val activity = context
                    val animView = AnimView(activity, type.code)
                    layoutParams = RelativeLayout.LayoutParams(container!!.layoutParams)
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    animView.layoutParams = layoutParams
                    animView.setClickListener(object : AnimView.OnClickListener {
                        override fun onClick() {
                            callback?.onAdTimeout()
                            removeAnimView(activity, container, animView)
                        }
                    })
                    container.addView(animView)
                    val splashContainer = FrameLayout(context)
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    container.addView(splashContainer, layoutParams)
                    val splash = FAdsSplash()
                    splash.show(activity, id, splashContainer, object : FAdsSplashListenerImpl() {
                        override fun onSplashAdFailed(msg: String?) {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + msg)
                            removeAnimView(activity, container, animView)
                            if (msg != null) {
                                callback?.onAdFailed(msg)
                            }
                        }

                        override fun onSplashAdClicked() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                            callback?.onAdTimeout()
                        }

                        override fun onSplashAdClosed() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                            callback?.onAdTimeout()
                        }

                        override fun onSplashAdLoad() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                        }

                        override fun onSplashAdShowed() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                            removeAnimView(activity, container, animView)
                            callback?.advanceAdIndex()
                        }
                    })
                }

                AdFormat.BANNER -> {
                    if (container != null) {
                        LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + id)
                        val bannerLayoutListener = BannerLayoutCallbackListener(container, context, id, callback)
                        container.viewTreeObserver.addOnGlobalLayoutListener(bannerLayoutListener)
                    }
                }

                AdFormat.NATIVE -> {
                    if (container != null) {
                        val ads = FAdsNative()
                        ads.show(context, id, FAdsNativeSize.NATIVE_270x480, container, object :
                            FAdsNativeListenerImpl() {
                            override fun onAdFailed(msg: String) {
                                callback?.onAdFailed(msg)
                            }

                            override fun onAdClicked() {
                            }

                            override fun onAdLoad() {
                                callback?.advanceAdIndex()
                            }

                            override fun onAdReady() {
                            }

                            override fun onAdClose() {
                                callback?.onAdTimeout()
                            }
                        })
                    }
                }

                AdFormat.M_NEW_INTERSTITIAL_ANIM -> {
                    val activity = context
                    val animView: AnimView = createAnimView(activity, type, container)
                    FAdsInterstitialFull.show(activity, id, object : FAdsInterstitialFullListenerImpl() {
                        override fun onInterstitialAdAvailabilityChanged(available: Boolean) {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + available)
                        }

                        override fun onInterstitialAdClicked() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                            callback?.onAdTimeout()
                        }

                        override fun onInterstitialAdClosed() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                            callback?.onAdTimeout()
                        }

                        override fun onInterstitialAdShowFailed(msg: String) {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + msg)
                            removeAnimView(activity, container, animView)
                            callback?.onAdFailed(msg)
                        }

                        override fun onInterstitialAdShowed() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                            removeAnimView(activity, container, animView)
                            callback?.advanceAdIndex()
                        }
                    }, "", false)
                }

                AdFormat.M_INTERSTITIAL_VIDEO -> {
                    val activity = context
                    val animView: AnimView = createAnimView(activity, type, container)
                    FAdsFullVideoInterstitial.show(activity, id, object : FAdsFullVideoInterstitialListenerImpl() {
                        override fun onInterstitialAdAvailabilityChanged(available: Boolean) {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + available)
                        }

                        override fun onInterstitialAdClicked() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                            callback?.onAdTimeout()
                        }

                        override fun onInterstitialAdClosed() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                            callback?.onAdTimeout()
                        }

                        override fun onInterstitialAdShowFailed(msg: String) {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + msg)
                            removeAnimView(activity, container, animView)
                            callback?.onAdFailed(msg)
                        }

                        override fun onInterstitialAdShowed() {
                            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                            removeAnimView(activity, container, animView)
                            callback?.advanceAdIndex()
                        }
                    }, "", false)
                }

                AdFormat.OFFER -> {
                    try {
                        IntentLauncher.openUrl(context, showClose, id, callback)
                    } catch (e: java.lang.Exception) {
                        callback?.onAdFailed(e.localizedMessage)
                        ExEvent.trackPage("", null, DialogState.EXCEPTION.name, e.message)
                    }
                }

                AdFormat.BAIDU_NEWS -> {
                    val newsView = FAdsBaiduView(context)

                    if (type.code == AdsType.FULL_NEWS_HEART_WIFI.code) {
                        newsView.setExample1(id)
                    } else if (type.code == AdsType.FULL_NEWS_SECRET_WIFI.code) {
                        newsView.setExample2(id)
                    }else if(type.code==AdsType.NEWS.code){
                        newsView.setExample3(id)
                    }
                    else if (type.code == AdsType.FULL_SCREEN_NEWS_RECOMMEND.code ||
                        type.code == AdsType.NEWS_THREE_COMBOS.code){
                        newsView.setExample6(id)
                    }

                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    container?.addView(newsView, layoutParams)

                    callback?.advanceAdIndex()
                }

                AdFormat.PANGLE_NEWS, AdFormat.PANGLE_VIDEO -> {
                    // 这两种格式不做处理
                }
                else ->{
                    callback?.onAdFailed(StringDecoder.decode(""))
                }
            }

        }
    }

    fun createAnimView(activity: Activity, type: AdsType, container: RelativeLayout?): AnimView {
        val animView = AnimView(activity, type.code)
        val layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        animView.setClickListener {
            removeAnimView(activity, container, animView)
        }
        container?.addView(animView, layoutParams)
        return animView
    }

    fun removeAnimView(activity: Activity, container: RelativeLayout?, animView: AnimView) {
        container?.background = ContextCompat.getDrawable(activity, R.drawable.out_bg_ad_transparent)
        val animation = animView.animation
        if (animation?.isAnimating == true) {
            animation.cancelAnimation()
        }
        container?.removeView(animView)
    }
}
