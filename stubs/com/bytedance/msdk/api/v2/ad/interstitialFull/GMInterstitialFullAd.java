// Stand-in for ByteDance GroMore's GMInterstitialFullAd: loads (and caches) at once on the caller's thread,
// no network; showing draws nothing and reports shown, then closed.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMInterstitialFullAd extends GMBaseAd {

    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMInterstitialFullAdLoadCallback callback) {
        callback.onInterstitialFullAdLoad();
        callback.onInterstitialFullCached();
    }

    public void showAd(Activity activity) {
        if (listener != null) {
            listener.onInterstitialFullShow();
            listener.onInterstitialFullClosed();
        }
    }
}
