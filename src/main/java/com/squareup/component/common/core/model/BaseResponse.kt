package com.squareup.component.common.core.model

/**
 * Server response envelope
 */
class BaseResponse<T> {
    var data: T? = null
}
