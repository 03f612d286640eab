package com.library.ads;

/**
 * FAdsFullVideoInterstitialListener with the ad's other events; every method does nothing until overridden.
 */
public class FAdsFullVideoInterstitialListenerImpl implements FAdsFullVideoInterstitialListener {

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
