package com.library.ads;

/**
 * FAdsNativeListener with the ad's other events; every method does nothing until overridden.
 */
public class FAdsNativeListenerImpl implements FAdsNativeListener {

    @Override
    public void onAdFailed(String msg) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdReady() {
    }

    public void onAdLoad() {
    }

    public void onAdClose() {
    }
}
