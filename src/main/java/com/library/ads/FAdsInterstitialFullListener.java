package com.library.ads;

public interface FAdsInterstitialFullListener {

    void onInterstitialAdShowFailed(String msg);

    void onInterstitialAdClosed();
}
