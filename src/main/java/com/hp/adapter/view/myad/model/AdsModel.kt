package com.hp.adapter.view.myad.model

/**
 * 场景的广告配置：multiple 时按顺序展示 multipleList 中的广告，reserve 的为失败时的备用广告
 */
class AdsModel {
    var multiple: Boolean = false
    var multipleList: List<MultipleAd>? = null
}
