package com.library.ads;

/**
 * Slot size asked of a native ad (width x height in dp).
 */
public enum FAdsNativeSize {
    NATIVE_270x480,
    NATIVE_375x255
}
