package app.ads

/**
 * 当前展示中的横幅广告，场景view移除时由它销毁
 */
object BannerHolder {
    @JvmField
    var banner: BannerLayoutCallbackListener? = null
}
