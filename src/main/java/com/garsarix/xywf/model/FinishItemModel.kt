package com.garsarix.xywf.model

/**
 * Recommendation card of the finish page; securityEntryItemType tells which screen it opens (or marks the ad row).
 */
data class FinishItemModel(
    var securityImageRes: Int,
    var securityTitle: String,
    var securityContent: String,
    var buttonText: String,
    var securityEntryItemType: String
)
