package com.squareup.component.common.core.model

/**
 * Config sent by the server
 */
class DataModel {
    var subChannel: String? = null
    var track: Track? = null
    var gameConfig: GameConfig? = null
    var whiteList: MutableList<String>? = null
    var intervalTime: Int? = null
    var strategyOutTime: Int = 120 * 60
    var adsWaterfall: AdsWaterfall? = null
    var adNetwork: MutableList<AdNetwork> = mutableListOf()
    var mediationType: Int = 0
    var allImpressions: Int = 999
    var adsStatus: String? = null
    var inAppProtect: Boolean = false
    var inAppModuleConfig: InAppModuleConfig? = null
}
