package app.ad.control

import app.ad.StringDecoder
import com.hp.adapter.view.myad.BaseAdContainer
import com.squareup.component.common.core.publish.CoreConstant
import com.squareup.component.common.core.util.LogUtils

/**
 * 广告失败处理器：负责处理广告加载或展示过程中的失败与超时，
 * 并根据广告配置决定是继续还是终止。
 *
 * @param container 广告容器，用于操作广告加载、视图移除、索引推进等
 */
class AdFailureHandler(@JvmField val container: BaseAdContainer) : AdContainerCallback {

    /**
     * 监听广告加载失败事件。
     * @param error 错误消息
     */
    override fun onAdFailed(error: String) {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + error)
        val ads = container.ads
        if (ads?.multiple == true) {
            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
            // 先清理本次失败的广告视图，再添加备用广告视图。
            container.removeView()
            container.addReserveAdView()
        } else {
            LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + error + StringDecoder.decode(""))
            container.finish()
        }
    }

    /** 广告成功展示回调，仅打印日志 */
    override fun onAdExposed() {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
    }

    /**
     * 广告超时回调。
     */
    override fun onAdTimeout() {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
        val ads = container.ads
        // 只有多广告才允许切换到下一个广告。
        if (ads?.multiple == true) {
            container.removeView()
            container.loadNextAd()
        } else {
            container.finish()
        }
    }

    /** 推进广告索引，指向下一个广告 */
    override fun advanceAdIndex() {
        val ads = container.ads
        if (ads?.multiple == true) {
            LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + container.adIndex + StringDecoder.decode("") + (container.adIndex + 1))
            container.adIndex++
        }
    }
}
