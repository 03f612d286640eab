package com.library.ads;

public interface FAdsInterstitialListener {

    void onInterstitialAdShowFailed(String msg);

    void onInterstitialAdClosed();
}
