package com.squareup.component.common.core.model

/**
 * Attribution
 */
class Track {
    var tracked: Boolean? = null
    var advertiser: String? = null
    var plan: String? = null
    var group: String? = null
    var source: String? = null
    var creative: String? = null
    var postback: String? = null
    var cheat: Boolean? = null
    var attributionStatus: Int? = null
    var vid: String? = null
    var unionSite: String? = null
    var postbackRemain: Int? = null
}
