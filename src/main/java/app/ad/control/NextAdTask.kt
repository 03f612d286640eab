package app.ad.control

import app.ad.StringDecoder
import com.hp.adapter.view.myad.BaseAdContainer
import com.squareup.component.common.core.publish.CoreConstant
import com.squareup.component.common.core.util.LogUtils

/**
 * 切换下一个广告的任务：在多广告配置场景下，
 * 当当前索引未达到普通广告数量上限且该广告不是备用广告时，加载下一个广告。
 *
 * @param container 广告容器，用于读取索引与调用加载方法
 */
class NextAdTask(@JvmField val container: BaseAdContainer) : AdTask {

    override fun execute() {
        LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))

        // 先移除当前广告视图。
        container.removeView()
        // 索引已达到普通广告数量，主动结束。
        if (container.adIndex == container.normalExecuteAdSize) {
            container.finish()
        }

        val ads = container.ads
        if (ads?.multiple == true && container.adIndex < container.normalExecuteAdSize) {
            val multipleAd = ads.multipleList?.get(container.adIndex)
            if (!multipleAd!!.reserve) {
                LogUtils.e(CoreConstant.TAG, StringDecoder.decode(""))
                container.loadNextAd()
            }
        }
    }
}
