package com.hp.adapter.view.myad.model

/**
 * 一条广告：广告位id、AdsType的code，以及是否为备用广告
 */
class MultipleAd {
    var id: String = ""
    var type: Int = 0
    var reserve: Boolean = false
}
