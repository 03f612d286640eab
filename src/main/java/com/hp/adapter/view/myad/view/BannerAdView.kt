package com.hp.adapter.view.myad.view

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ad.core.support.StringDecoder
import app.ads.BannerHolder
import app.ad.banner.BannerClickListener
import app.ad.banner.BannerFinishListener
import app.ad.banner.BannerHideAction
import app.ad.banner.CountdownConsumer
import app.ad.banner.IgnoreErrorConsumer
import app.ad.banner.IgnoreLongConsumer
import app.ad.banner.IgnoreThrowableConsumer
import com.airbnb.lottie.LottieAnimationView
import com.hp.adapter.view.R
import com.hp.adapter.view.myad.BaseAdView
import com.part.mock.model.AdsType
import com.squareup.component.common.core.publish.CoreConstant
import com.squareup.component.common.core.util.LogUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 描述:banner view   适配banner发来的type
 */
class BannerAdView : BaseAdView {

    constructor(context: Context, typeCode: Int, showClose: Boolean) : super(context, typeCode, showClose) {
        mContext = context
        mShowClose = showClose
    }

    constructor(context: Context) : super(context)

    interface FinishListener {
        fun onFinish()
    }

    var parentLayout: LinearLayout? = null
    var adsLayout: RelativeLayout? = null
    var subTitleView: TextView? = null
    var closeButton: AppCompatImageView? = null
    var timerView: AppCompatTextView? = null
    var animationView: LottieAnimationView? = null
    @JvmField
    var listener: FinishListener? = null
    var timerDisposable: Disposable? = null

    override fun onShow() {
    }

    override fun onHide() {

    }


    fun setListener(listener: FinishListener?) {
        this.listener = listener
    }

    override fun getAdContainer(): RelativeLayout {
        return adsLayout!!
    }


    override fun bindAdType(adsTypeCode: Int) {
        when (AdsType.fromCode(adsTypeCode)) {
            AdsType.SCENE_BANNER, AdsType.INSTALL, AdsType.UNINSTALL, AdsType.WIFI_CONNECTED, AdsType.BATTERY_PROTECT,
            AdsType.COOL_DOWN, AdsType.WEAK_WIFI, AdsType.SAFE_DETECT, AdsType.UNPLUG_CHARGING, AdsType.PDD_CLEAN,
            AdsType.AUTO_OPTIMIZE, AdsType.PLAIN_BANNER, AdsType.PLAIN_NATIVE -> {
                val view: View = LayoutInflater.from(context)
                        .inflate(R.layout.out_banner_ad_layout, this)

                if (timerDisposable != null) {
                    timerDisposable = null
                }

                val  tvTitle: TextView =  view.findViewById(R.id.tv_outreach_title)
                subTitleView =  view.findViewById<TextView>(R.id.tv_outreach_sub_title)
                adsLayout =  view.findViewById<RelativeLayout>(R.id.adsLayout)
                parentLayout =  view.findViewById<LinearLayout>(R.id.parentLayout)
                animationView =  view.findViewById<LottieAnimationView>(R.id.lottie_animation)
                timerView =  view.findViewById<AppCompatTextView>(R.id.timer)
                closeButton =  view.findViewById<AppCompatImageView>(R.id.close)

                if (mShowClose) {
                    if (timerView != null && closeButton != null && timerDisposable == null) {
                        timerView?.visibility = VISIBLE
                        timerDisposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(CountdownConsumer(this))
                                .doOnComplete(BannerHideAction(this))
                                .doOnError(IgnoreErrorConsumer)
                                .subscribe(IgnoreLongConsumer, IgnoreThrowableConsumer)
                    }
                    setListener(BannerFinishListener(this))
                }else {
                    closeButton?.visibility = GONE
                }

                closeButton?.setOnClickListener(BannerClickListener(this))

                parentLayout?.visibility = VISIBLE

                when (AdsType.fromCode(adsTypeCode)) {
                    AdsType.INSTALL -> {
                        tvTitle.text = view.context.getString(R.string.out_receive_install_insert_title)
                        subTitleView!!.text = view.context.getString(R.string.out_receive_install_insert_first)

                        val first = R.raw.install_scenes_frist
                        val second = R.raw.install_scenes_second
                        val subTitle = view.context.getString(R.string.out_receive_install_insert_second)
                        playTipAnimation(first, second, subTitle)
                    }
                    AdsType.WEAK_WIFI -> {
                        tvTitle.text = view.context.getString(R.string.out_receive_weak_dis)
                        subTitleView!!.text = view.context.getString(R.string.out_receive_weak_dis_insert_first)

                        val first = R.raw.wifi_dis_first
                        val second = R.raw.universal_second
                        val subTitle = view.context.getString(R.string.out_receive_weak_dis_insert_second)
                        playTipAnimation(first, second, subTitle)
                    }
                    AdsType.WIFI_CONNECTED -> {
                        tvTitle.text = view.context.getString(R.string.out_receive_wifi_connection_title)
                        subTitleView!!.text = view.context.getString(R.string.out_receive_wifi_connection_insert_first)

                        val first = R.raw.wifi_insert_first
                        val second = R.raw.universal_second
                        val subTitle = view.context.getString(R.string.out_receive_wifi_connection_insert_second)
                        playTipAnimation(first, second, subTitle)
                    }
                    AdsType.AUTO_OPTIMIZE -> {
                        tvTitle.text = view.context.getString(R.string.out_auto_opt_title)
                        subTitleView!!.text = view.context.getString(R.string.out_auto_opt_insert_first)

                        val first = R.raw.auto_opt_first
                        val second = R.raw.universal_second
                        val subTitle = view.context.getString(R.string.out_auto_opt_insert_second)
                        playTipAnimation(first, second, subTitle)
                    }
                    AdsType.PLAIN_BANNER -> {
                        adsLayout?.visibility = VISIBLE
                        parentLayout?.visibility = GONE
                    }
                    AdsType.PLAIN_NATIVE -> {
                        adsLayout?.visibility = VISIBLE
                        parentLayout?.visibility = GONE
                    }

                    AdsType.UNINSTALL -> {
                        tvTitle.text = view.context.getString(R.string.out_receive_uninstall_insert_title)
                        subTitleView!!.text = view.context.getString(R.string.out_receive_uninstall_insert_first)

                        val first = R.raw.uninstall_first
                        val second = R.raw.uninstall_second
                        val subTitle = view.context.getString(R.string.out_receive_uninstall_insert_second)
                        playTipAnimation(first, second, subTitle)
                    }

                    AdsType.PDD_CLEAN -> {
                        tvTitle.text = view.context.getString(R.string.out_receive_pdd_clear_title)
                        subTitleView!!.text = view.context.getString(R.string.out_receive_pdd_clear_insert_first)

                        val first = R.raw.pdd_frist
                        val second = R.raw.universal_second
                        val subTitle = view.context.getString(R.string.out_receive_pdd_clear_insert_second)
                        playTipAnimation(first, second, subTitle)
                    }

                    AdsType.UNPLUG_CHARGING -> {
                        tvTitle.text = view.context.getString(R.string.out_receive_dis_charging_title)
                        subTitleView!!.text = view.context.getString(R.string.out_receive_dis_charging_insert_first)

                        val first = R.raw.dis_charging_frist
                        val second = R.raw.dis_charging_second
                        val subTitle = view.context.getString(R.string.out_receive_dis_charging_insert_second)
                        playTipAnimation(first, second, subTitle)
                    }

                    AdsType.BATTERY_PROTECT -> {
                        tvTitle.text = view.context.getString(R.string.out_receive_battery_protect_title)
                        subTitleView!!.text = view.context.getString(R.string.out_receive_battery_protect_insert_first)

                        val first = R.raw.battery_protect_frist
                        val second = R.raw.battery_protect_second
                        val subTitle = view.context.getString(R.string.out_receive_battery_protect_insert_second)
                        playTipAnimation(first, second, subTitle)
                    }

                    AdsType.COOL_DOWN -> {
                        tvTitle.text = view.context.getString(R.string.out_receive_cool_down_title)
                        subTitleView!!.text = view.context.getString(R.string.out_receive_cool_down_insert_first)

                        val first = R.raw.cool_down_first
                        val second = R.raw.cool_down_second
                        val subTitle = view.context.getString(R.string.out_receive_cool_down_insert_second)
                        playTipAnimation(first, second, subTitle)
                    }

                    AdsType.SAFE_DETECT -> {
                        tvTitle.text = view.context.getString(R.string.out_receive_safe_detect_title)
                        subTitleView!!.text = view.context.getString(R.string.out_receive_safe_detect_insert_first)

                        val first = R.raw.safe_detect_frist
                        val second = R.raw.universal_second
                        val subTitle = view.context.getString(R.string.out_receive_safe_detect_insert_second)
                        playTipAnimation(first, second, subTitle)
                    }
                    else -> {}
                }
                return
            }
            else -> {}
        }
        throw IllegalStateException(StringDecoder.decode("") + adsTypeCode)
    }

    fun playTipAnimation(firstAnim: Int, secondAnim: Int, tip: String) {
        animationView!!.setAnimation(firstAnim)
        animationView!!.playAnimation()
        val animatorListener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                subTitleView!!.text = tip
                animationView!!.cancelAnimation()
                animationView!!.removeAnimatorListener(this)
                animationView!!.setAnimation(secondAnim)
                animationView!!.repeatCount = -1
                animationView!!.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }
        animationView!!.addAnimatorListener(animatorListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (animationView != null) {
            animationView?.cancelAnimation()
            animationView?.removeAllAnimatorListeners()
            animationView = null
        }
        val banner = BannerHolder.banner
        if (banner != null) {
            banner.onDestroy()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
