// Stand-in for ByteDance GroMore's GMRewardAd: loads (and caches) at once on the caller's thread,
// no network; showing draws nothing and reports shown, the reward (verified), then closed.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMRewardAd extends GMBaseAd {

    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMRewardedAdLoadCallback callback) {
        callback.onRewardVideoAdLoad();
        callback.onRewardVideoCached();
    }

    public void showRewardAd(Activity activity) {
        if (listener != null) {
            listener.onRewardedAdShow();
            listener.onRewardVerify(new RewardItem(true));
            listener.onRewardedAdClosed();
        }
    }
}
