package com.library.ads;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.library.listener.FAdsRewardedVideoATListener;

/**
 * Rewarded video (GroMore GMRewardAd): show() loads the ad and shows it once it is cached; the
 * listener hears the reward and the close, or the failure, and hears failed at once while ads are
 * switched off.
 */
public class FAdsRewardedVideo {

    public static void show(final Activity activity, String placementId, FAdsRewardedVideoListener listener) {
        if (!FAds.isShow()) {
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(FAds.MSG_DISABLED);
            }
            return;
        }
        final GMRewardAd rewardAd = new GMRewardAd(activity, placementId);
        FAdsRewardedVideoATListener atListener = new FAdsRewardedVideoATListener(activity, listener, rewardAd, placementId, "") {
            @Override
            public void onRewardVideoCached() {
                super.onRewardVideoCached();
                rewardAd.showRewardAd(activity);
            }
        };
        rewardAd.setRewardAdListener(atListener);
        rewardAd.loadAd(atListener);
    }
}
