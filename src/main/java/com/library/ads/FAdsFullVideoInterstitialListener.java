package com.library.ads;

public interface FAdsFullVideoInterstitialListener {

    void onInterstitialAdShowFailed(String msg);

    void onInterstitialAdClosed();
}
