package app.ad.control

/**
 * 广告任务接口：封装广告播放生命周期的一个操作。
 *
 * 典型实现如 [NextAdTask] 负责清理旧广告视图并尝试加载下一条广告。
 */
interface AdTask {
    /** 执行任务逻辑 */
    fun execute()
}
