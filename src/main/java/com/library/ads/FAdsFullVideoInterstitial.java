package com.library.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.library.listener.FAdsFullVideoInterstitialATListener;

/**
 * Full-screen video interstitial (GroMore GMFullVideoAd). show() loads the ad and shows it once it is
 * cached, or shows the one load() cached for that placement; the listener hears that it closed or
 * failed, and hears failed at once while ads are switched off.
 */
public class FAdsFullVideoInterstitial {

    private static GMFullVideoAd sFullVideoAd;

    private static String sPlacementId;

    private static boolean sCached;

    public static void load(Activity activity, String placementId) {
        if (!FAds.isShow()) {
            return;
        }
        final GMFullVideoAd fullVideoAd = new GMFullVideoAd(activity, placementId);
        sFullVideoAd = fullVideoAd;
        sPlacementId = placementId;
        sCached = false;
        fullVideoAd.loadAd(new FAdsFullVideoInterstitialATListener(activity, fullVideoAd, null, placementId, "", true) {
            @Override
            public void onFullVideoCached() {
                super.onFullVideoCached();
                if (sFullVideoAd == fullVideoAd) {
                    sCached = true;
                }
            }
        });
    }

    public static void show(Activity activity, String placementId, FAdsFullVideoInterstitialListener listener) {
        show(activity, placementId, listener, "", true);
    }

    public static void show(Activity activity, String placementId, FAdsFullVideoInterstitialListener listener, String scene) {
        show(activity, placementId, listener, scene, true);
    }

    public static void show(final Activity activity, String placementId, FAdsFullVideoInterstitialListener listener, String scene, boolean popups) {
        if (!FAds.isShow()) {
            if (listener != null) {
                listener.onInterstitialAdShowFailed(FAds.MSG_DISABLED);
            }
            return;
        }
        if (sFullVideoAd != null && sCached && TextUtils.equals(placementId, sPlacementId)) {
            sCached = false;
            sFullVideoAd.setFullVideoAdListener(new FAdsFullVideoInterstitialATListener(activity, sFullVideoAd, listener, placementId, scene, popups));
            sFullVideoAd.showFullAd(activity);
            return;
        }
        final GMFullVideoAd fullVideoAd = new GMFullVideoAd(activity, placementId);
        sFullVideoAd = fullVideoAd;
        sPlacementId = placementId;
        sCached = false;
        FAdsFullVideoInterstitialATListener atListener = new FAdsFullVideoInterstitialATListener(activity, fullVideoAd, listener, placementId, scene, popups) {
            @Override
            public void onFullVideoCached() {
                super.onFullVideoCached();
                fullVideoAd.showFullAd(activity);
            }
        };
        fullVideoAd.setFullVideoAdListener(atListener);
        fullVideoAd.loadAd(atListener);
    }

    public static void onDestroy() {
        sFullVideoAd = null;
        sPlacementId = null;
        sCached = false;
    }
}
