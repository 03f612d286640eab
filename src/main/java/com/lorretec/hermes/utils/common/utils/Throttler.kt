package com.lorretec.hermes.utils.common.utils

import android.os.SystemClock

class Throttler(private val windowMs: Long) {

    private var lastTime = -1L

    /**
     * True when this is called again within windowMs of the previous call.
     */
    fun isTestFrequent(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val frequent = lastTime >= 0 && now - lastTime < windowMs
        lastTime = now
        return frequent
    }
}
