package com.library.ads;

public interface FAdsBannerListener {

    void onAdFailed(String msg);

    void onAdReady();

    void onAdClicked();
}
