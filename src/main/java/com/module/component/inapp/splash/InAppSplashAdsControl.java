package com.module.component.inapp.splash;

import android.app.Activity;

import com.library.ads.FAdsInterstitialFull;
import com.library.ads.FAdsInterstitialFullListenerImpl;
import com.lorretec.hermes.utils.common.AdConstant;
import com.squareup.component.common.core.publish.CoreCacheManagerKt;

public class InAppSplashAdsControl {

    private static long lastShowTime;

    /**
     * On a tab switch, shows the in-app full-screen ad, at most once per the config's interval (seconds).
     */
    public void controlTabAdsShow(Activity activity, int tabPosition, String scene) {
        long now = System.currentTimeMillis();
        if (lastShowTime != 0 && now - lastShowTime < CoreCacheManagerKt.getIntervalTimeByCache() * 1000L) {
            return;
        }
        lastShowTime = now;
        FAdsInterstitialFull.show(activity, AdConstant.ADS_INTERSTITIAL, new FAdsInterstitialFullListenerImpl(), scene);
    }
}
