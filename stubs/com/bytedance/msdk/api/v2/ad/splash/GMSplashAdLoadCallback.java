// Stand-in for ByteDance GroMore's GMSplashAdLoadCallback: the result of GMSplashAd.loadAd.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdLoadCallback {

    void onSplashAdLoadSuccess();

    void onSplashAdLoadFail(AdError adError);

    void onAdLoadTimeout();
}
