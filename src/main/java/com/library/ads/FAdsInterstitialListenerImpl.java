package com.library.ads;

/**
 * FAdsInterstitialListener with the ad's other events; every method does nothing until overridden.
 */
public class FAdsInterstitialListenerImpl implements FAdsInterstitialListener {

    @Override
    public void onInterstitialAdShowFailed(String msg) {
    }

    @Override
    public void onInterstitialAdClosed() {
    }

    public void onInterstitialAdAvailabilityChanged(boolean available) {
    }

    public void onInterstitialAdShowed() {
    }

    public void onInterstitialAdClicked() {
    }
}
