package com.squareup.component.common.core.model

/**
 * How an ad is shown
 */
enum class AdFormat {
    INTERSTITIAL,
    REWARD,
    INTERSTITIAL_ANIM,
    INTERSTITIAL_VIDEO_ANIM,
    M_INTERSTITIAL_ANIM,
    SPLASH_ANIM,
    BANNER,
    NATIVE,
    M_NEW_INTERSTITIAL_ANIM,
    M_INTERSTITIAL_VIDEO,
    OFFER,
    BAIDU_NEWS,
    PANGLE_NEWS,
    PANGLE_VIDEO
}
