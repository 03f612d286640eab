package com.squareup.component.common.core.publish

import app.strings.StringDecryptor

object CoreConstant {
    @JvmField val TAG = StringDecryptor.decrypt("")

    // The MMKV store CoreCacheManager keeps the config in
    @JvmField val MMKV_ID = StringDecryptor.decrypt("")
}
