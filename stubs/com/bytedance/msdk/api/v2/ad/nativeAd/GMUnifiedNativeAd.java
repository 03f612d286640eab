// Stand-in for ByteDance GroMore's GMUnifiedNativeAd: loads one GMNativeAd at once on the caller's thread, no network.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import java.util.Collections;

public class GMUnifiedNativeAd extends GMBaseAd {

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void loadAd(GMNativeAdLoadCallback callback) {
        callback.onAdLoaded(Collections.singletonList(new GMNativeAd(context)));
    }
}
