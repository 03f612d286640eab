package com.library.ads;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.library.listener.FAdsInterstitialATListener;

/**
 * Interstitial (GroMore GMInterstitialAd): show() loads the ad and shows it once loaded; the listener
 * hears that it closed or failed, and hears failed at once while ads are switched off.
 */
public class FAdsInterstitial {

    public static void show(Activity activity, String placementId, FAdsInterstitialListener listener) {
        show(activity, placementId, listener, "", true);
    }

    public static void show(final Activity activity, String placementId, FAdsInterstitialListener listener, String scene, boolean popups) {
        if (!FAds.isShow()) {
            if (listener != null) {
                listener.onInterstitialAdShowFailed(FAds.MSG_DISABLED);
            }
            return;
        }
        final GMInterstitialAd interstitialAd = new GMInterstitialAd(activity, placementId);
        FAdsInterstitialATListener atListener = new FAdsInterstitialATListener(activity, interstitialAd, listener, placementId, scene, popups) {
            @Override
            public void onInterstitialLoad() {
                super.onInterstitialLoad();
                interstitialAd.showAd(activity);
            }
        };
        interstitialAd.setAdInterstitialListener(atListener);
        interstitialAd.loadAd(atListener);
    }
}
