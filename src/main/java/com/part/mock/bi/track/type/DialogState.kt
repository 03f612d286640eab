package com.part.mock.bi.track.type

/**
 * The state an out-of-app page reports.
 */
enum class DialogState {
    EXCEPTION
}
