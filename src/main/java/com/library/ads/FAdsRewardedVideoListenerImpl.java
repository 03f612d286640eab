package com.library.ads;

/**
 * FAdsRewardedVideoListener with the ad's other events; every method does nothing until overridden.
 */
public class FAdsRewardedVideoListenerImpl implements FAdsRewardedVideoListener {

    @Override
    public void onRewardedVideoAdShowFailed(String msg) {
    }

    @Override
    public void onRewardedVideoAdRewarded() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    public void onRewardedVideoAdShowed() {
    }

    public void onRewardedVideoAdClicked() {
    }

    public void onRewardedVideoAdStarted() {
    }

    public void onRewardedVideoAdEnded() {
    }
}
