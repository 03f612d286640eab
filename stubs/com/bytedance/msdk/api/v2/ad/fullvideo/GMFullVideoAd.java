// Stand-in for ByteDance GroMore's GMFullVideoAd: loads (and caches) at once on the caller's thread,
// no network; showing draws nothing and reports shown, then closed.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMFullVideoAd extends GMBaseAd {

    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMFullVideoAdLoadCallback callback) {
        callback.onFullVideoAdLoad();
        callback.onFullVideoCached();
    }

    public void showFullAd(Activity activity) {
        if (listener != null) {
            listener.onFullVideoAdShow();
            listener.onFullVideoAdClosed();
        }
    }
}
