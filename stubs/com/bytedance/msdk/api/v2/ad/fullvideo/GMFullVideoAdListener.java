// Stand-in for ByteDance GroMore's GMFullVideoAdListener: what happens to a full-screen video ad being shown.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import com.bytedance.msdk.api.AdError;

public interface GMFullVideoAdListener {

    void onFullVideoAdShow();

    void onFullVideoAdShowFail(AdError adError);

    void onFullVideoAdClick();

    void onFullVideoAdClosed();

    void onVideoComplete();

    void onVideoError();

    void onSkippedVideo();
}
