// Stand-in for ByteDance GroMore's TTViewBinder: the older binder type, not a GMViewBinder; the app only imports it.
package com.bytedance.msdk.api.nativeAd;

public class TTViewBinder {
}
