// Stand-in for ByteDance GroMore's GMInterstitialAd: loads at once on the caller's thread, no network;
// showing draws nothing and reports shown, then closed.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMInterstitialAd extends GMBaseAd {

    private GMInterstitialAdListener listener;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMInterstitialAdLoadCallback callback) {
        callback.onInterstitialLoad();
    }

    public void showAd(Activity activity) {
        if (listener != null) {
            listener.onInterstitialShow();
            listener.onInterstitialClosed();
        }
    }
}
