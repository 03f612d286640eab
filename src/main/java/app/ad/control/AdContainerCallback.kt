package app.ad.control

/**
 * 广告容器回调接口：定义广告容器的事件处理
 */
interface AdContainerCallback {
    /** 广告加载失败回调 @param error 错误信息 */
    fun onAdFailed(error: String)
    /** 广告成功展示回调 */
    fun onAdExposed()
    /** 广告超时回调 */
    fun onAdTimeout()
    /** 推进广告索引：准备加载下一个广告 */
    fun advanceAdIndex()
}
