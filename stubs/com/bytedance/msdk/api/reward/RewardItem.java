// Stand-in for ByteDance GroMore's RewardItem: the reward handed to GMRewardedAdListener.onRewardVerify,
// with whether the reward was verified (the stand-in's GMRewardAd verifies every ad it plays to the end).
package com.bytedance.msdk.api.reward;

public class RewardItem {

    private final boolean verified;

    public RewardItem(boolean verified) {
        this.verified = verified;
    }

    public boolean rewardVerify() {
        return verified;
    }
}
