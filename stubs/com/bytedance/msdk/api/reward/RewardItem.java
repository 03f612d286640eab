// Stand-in for ByteDance GroMore's RewardItem: the reward handed to GMRewardedAdListener.onRewardVerify.
// The app reads none of its members.
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
