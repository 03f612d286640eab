package com.library.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.library.listener.FAdsSplashATListener;

/**
 * Splash ad (GroMore GMSplashAd) shown in the given container once loaded. The app sets TURN_OFF while
 * it sends the user to a system page (permissions, settings); no splash is shown while it is set. The
 * listener hears failed at once while it is set or ads are switched off.
 */
public class FAdsSplash {

    public static boolean TURN_OFF = false;

    private GMSplashAd splashAd;

    public void show(Activity activity, String placementId, FrameLayout container, FAdsSplashListener listener) {
        if (TURN_OFF || !FAds.isShow()) {
            if (listener != null) {
                listener.onSplashAdFailed(TURN_OFF ? "splash turned off" : FAds.MSG_DISABLED);
            }
            return;
        }
        splashAd = new GMSplashAd(activity, placementId);
        FAdsSplashATListener atListener = new FAdsSplashATListener(activity, splashAd, container, listener, placementId, "");
        splashAd.setAdSplashListener(atListener);
        splashAd.loadAd(atListener);
    }
}
