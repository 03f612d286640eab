package com.garsarix.xywf.activity.video

import android.content.Intent
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.garsarix.xywf.R
import com.garsarix.xywf.StringFog
import com.garsarix.xywf.base.BaseActivity
import com.garsarix.xywf.utils.SharePreferenceUtil
import com.garsarix.xywf.utils.file.FileUtil

class TikTokFinishActivity : BaseActivity() {

    @JvmField
    @BindView(R.id.big_title)
    var bigTitle: TextView? = null
    @JvmField
    @BindView(R.id.small_title)
    var smallTitle: TextView? = null
    @JvmField
    @BindView(R.id.adsLayout)
    var mAdsLayout: RelativeLayout? = null
    @JvmField
    @BindView(R.id.ll_share)
    var shareButton: RelativeLayout? = null

    override fun attachActivity() {
        showToolbarIcon(R.drawable.ic_close)
        setToolbarTitle("")
        val last = SharePreferenceUtil.get(this, StringFog.decrypt(""), 0L)
        val size: String =
            FileUtil.formatFileSize(last as Long).replace(StringFog.decrypt(""), " ", false)
        bigTitle!!.text = size
        smallTitle!!.text = getString(R.string.tiktok_finish_sub_title)
        val scaleAnimation = ScaleAnimation(
            1.0f, 0.8f, 1.0f, 0.8f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 500
        //动画的重复次数
        scaleAnimation.repeatCount = -1
        //设置动画模式
        scaleAnimation.repeatMode = Animation.REVERSE
        scaleAnimation.interpolator = LinearInterpolator()
        shareButton!!.animation = scaleAnimation
    }

    @OnClick(R.id.iv_share)
    fun shareTo() {
        val intent = Intent()
        intent.action = StringFog.decrypt("")
        intent.type = StringFog.decrypt("")
        intent.putExtra(StringFog.decrypt(""), StringFog.decrypt(""))
        startActivity(Intent.createChooser(intent, StringFog.decrypt("")))
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_tiktok_finish
    }

}
