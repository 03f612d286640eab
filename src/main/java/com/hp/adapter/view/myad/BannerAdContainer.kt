package com.hp.adapter.view.myad

import com.hp.adapter.view.myad.view.BannerAdView
import com.part.mock.model.AdsType

/**
 * 描述:场景弹窗的广告容器，场景view为 BannerAdView
 */
class BannerAdContainer : BaseAdContainer() {

    override fun createAdView(type: AdsType): BaseAdView {
        return BannerAdView(this, type.code, true)
    }
}
