package com.garsarix.xywf.model

data class FinishModel(
    var left: FinishItemModel,
    var right: FinishItemModel,
    var list: List<FinishItemModel>
)
