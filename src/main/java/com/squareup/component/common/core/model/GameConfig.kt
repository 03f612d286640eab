package com.squareup.component.common.core.model

/**
 * Game config
 */
class GameConfig
