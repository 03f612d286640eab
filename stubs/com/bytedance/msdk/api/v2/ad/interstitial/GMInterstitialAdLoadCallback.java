// Stand-in for ByteDance GroMore's GMInterstitialAdLoadCallback: the result of GMInterstitialAd.loadAd.
package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialAdLoadCallback {

    void onInterstitialLoad();

    void onInterstitialLoadFail(AdError adError);
}
