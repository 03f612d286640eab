package com.squareup.component.common.core.model

/**
 * One switched-on module (scene)
 */
class Scenes {
    var scenesName: String = ""
}
