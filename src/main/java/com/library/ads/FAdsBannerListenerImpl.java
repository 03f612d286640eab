package com.library.ads;

/**
 * FAdsBannerListener with the ad's other events; every method does nothing until overridden.
 */
public class FAdsBannerListenerImpl implements FAdsBannerListener {

    @Override
    public void onAdFailed(String msg) {
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void onAdClicked() {
    }

    public void onAdLoad() {
    }

    public void onAdClose() {
    }
}
