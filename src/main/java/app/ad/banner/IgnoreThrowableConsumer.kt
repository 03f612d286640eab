package app.ad.banner

import io.reactivex.functions.Consumer

/** 忽略 Throwable 类型消费者 */
object IgnoreThrowableConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable?) {}
}
