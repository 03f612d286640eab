package com.squareup.component.common.core.model

/**
 * Ad status sent by the server: ads show only in RELEASE
 */
enum class AppStatus {
    RELEASE
}
