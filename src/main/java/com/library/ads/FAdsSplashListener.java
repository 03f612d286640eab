package com.library.ads;

public interface FAdsSplashListener {

    void onSplashAdFailed(String msg);

    void onSplashAdClosed();
}
