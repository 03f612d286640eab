// Stand-in for ByteDance GroMore's GMSplashAd: loads at once on the caller's thread, no network;
// showing adds nothing to the container and reports shown, then dismissed.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMSplashAd extends GMBaseAd {

    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMSplashAdLoadCallback callback) {
        callback.onSplashAdLoadSuccess();
    }

    public void showAd(ViewGroup container) {
        if (listener != null) {
            listener.onAdShow();
            listener.onAdDismiss();
        }
    }
}
