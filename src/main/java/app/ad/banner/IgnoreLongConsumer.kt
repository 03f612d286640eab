package app.ad.banner

import io.reactivex.functions.Consumer

/** 忽略 Long 类型消费者 */
object IgnoreLongConsumer : Consumer<Long> {
    override fun accept(value: Long?) {}
}
