package app.ad.banner

import io.reactivex.functions.Consumer

/** 忽略错误消费者 */
object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable?) {}
}
