package com.library.ads;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.library.listener.FAdsInterstitialFullATListener;

/**
 * Full-screen interstitial (GroMore GMInterstitialFullAd): show() loads the ad and shows it once it
 * is cached; the listener hears that it closed or failed, and hears failed at once while ads are
 * switched off.
 */
public class FAdsInterstitialFull {

    private static GMInterstitialFullAd sInterstitialFullAd;

    public static void show(Activity activity, String placementId, FAdsInterstitialFullListener listener) {
        show(activity, placementId, listener, "", true);
    }

    public static void show(Activity activity, String placementId, FAdsInterstitialFullListener listener, String scene) {
        show(activity, placementId, listener, scene, true);
    }

    public static void show(final Activity activity, String placementId, FAdsInterstitialFullListener listener, String scene, boolean popups) {
        if (!FAds.isShow()) {
            if (listener != null) {
                listener.onInterstitialAdShowFailed(FAds.MSG_DISABLED);
            }
            return;
        }
        final GMInterstitialFullAd interstitialFullAd = new GMInterstitialFullAd(activity, placementId);
        sInterstitialFullAd = interstitialFullAd;
        FAdsInterstitialFullATListener atListener = new FAdsInterstitialFullATListener(activity, interstitialFullAd, listener, placementId, scene, popups) {
            @Override
            public void onInterstitialFullCached() {
                super.onInterstitialFullCached();
                interstitialFullAd.showAd(activity);
            }
        };
        interstitialFullAd.setAdInterstitialFullListener(atListener);
        interstitialFullAd.loadAd(atListener);
    }

    public static void onDestroy() {
        sInterstitialFullAd = null;
    }
}
