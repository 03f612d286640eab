package com.library.bi;

/**
 * Where Bi.track(BiEventModel, BiPlatform) sends an event: SHUSHU is ThinkingData, ZIYAN the
 * self-built DataEye uploader.
 */
public enum BiPlatform {
    SHUSHU,
    ZIYAN
}
