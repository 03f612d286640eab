package app.ad.control

import app.ad.StringDecoder
import com.hp.adapter.view.myad.BaseAdContainer
import com.squareup.component.common.core.publish.CoreConstant
import com.squareup.component.common.core.util.LogUtils

/**
 * 广告错误处理器：统一处理广告加载失败和超时，
 * 并在多广告场景下继续触发下一条广告加载。
 *
 * @param container 广告容器，用于加载下一条广告及修改索引
 */
class AdErrorHandler(@JvmField val container: BaseAdContainer) : AdContainerCallback {

    /**
     * 监听广告加载失败事件。
     * @param error 错误消息
     */
    override fun onAdFailed(error: String) {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + error + StringDecoder.decode(""))
        container.removeView()
        // 多广告时跳过失败的这条，加载下一条广告（已无下一条时 loadNextAd 会结束）；否则结束广告流程。
        if (container.ads?.multiple == true) {
            container.adIndex++
            container.loadNextAd()
        } else {
            container.finish()
        }
    }

    /** 广告展示回调，记录日志 */
    override fun onAdExposed() {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
    }

    /**
     * 广告超时回调。
     */
    override fun onAdTimeout() {
        val ads = container.ads ?: return
        // 只有多广告并且还有未执行完的索引才切换下一个广告。
        if (ads.multiple && container.adIndex < container.normalExecuteAdSize) {
            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
            container.removeView()
            container.loadNextAd()
        } else {
            // 非多广告或者本轮广告已经执行完毕，重置索引并结束。
            LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
            container.adIndex = 0
            container.finish()
        }
    }

    /** 推进广告索引，用于下一次广告加载 */
    override fun advanceAdIndex() {
        val ads = container.ads
        if (ads?.multiple == true) {
            LogUtils.e(CoreConstant.TAG, StringDecoder.decode("") + container.adIndex + StringDecoder.decode("") + (container.adIndex + 1))
            container.adIndex++
        }
    }
}
