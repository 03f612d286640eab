package com.library.ads;

public interface FAdsRewardedVideoListener {

    void onRewardedVideoAdShowFailed(String msg);

    void onRewardedVideoAdRewarded();

    void onRewardedVideoAdClosed();
}
