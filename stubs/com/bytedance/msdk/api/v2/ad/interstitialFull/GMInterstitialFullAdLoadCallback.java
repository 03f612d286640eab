// Stand-in for ByteDance GroMore's GMInterstitialFullAdLoadCallback: the result of GMInterstitialFullAd.loadAd.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {

    void onInterstitialFullAdLoad();

    void onInterstitialFullCached();

    void onInterstitialFullLoadFail(AdError adError);
}
