// Stand-in for ByteDance GroMore's GMNativeAdListener: shown and clicked, for a native ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {

    void onAdClick();

    void onAdShow();
}
