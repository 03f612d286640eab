package com.squareup.component.common.core.model

/**
 * In-app module config
 */
class InAppModuleConfig {
    var scenesList: MutableList<Scenes>? = null
}
