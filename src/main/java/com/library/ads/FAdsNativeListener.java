package com.library.ads;

public interface FAdsNativeListener {

    void onAdFailed(String msg);

    void onAdClicked();

    void onAdReady();
}
