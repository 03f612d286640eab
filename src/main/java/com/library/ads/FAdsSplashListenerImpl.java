package com.library.ads;

/**
 * FAdsSplashListener with the ad's other events; every method does nothing until overridden.
 */
public class FAdsSplashListenerImpl implements FAdsSplashListener {

    @Override
    public void onSplashAdFailed(String msg) {
    }

    @Override
    public void onSplashAdClosed() {
    }

    public void onSplashAdShowed() {
    }

    public void onSplashAdClicked() {
    }

    public void onSplashAdLoad() {
    }
}
