package com.library.listener;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.library.StringFog;
import com.library.ads.FAdsRewardedVideoListener;
import com.library.ads.FAdsRewardedVideoListenerImpl;
import com.library.bi.Bi;
import com.library.bi.track.FAdsEventClick;
import com.library.bi.track.FAdsEventFail;
import com.library.bi.track.FAdsEventImpression;
import com.library.bi.track.FAdsEventInfo;
import com.library.bi.track.FAdsEventInfo1;
import com.library.bi.track.FAdsEventInventory;

import java.lang.ref.WeakReference;

public class FAdsRewardedVideoATListener implements GMRewardedAdLoadCallback, GMRewardedAdListener {
    Context mContext;
    WeakReference<Context> reference;
    FAdsRewardedVideoListener listener;
    String placementId;
    String scene;
    GMRewardAd rewardAd;

    public FAdsRewardedVideoATListener(Context mContext, FAdsRewardedVideoListener rewardedVideoListener, GMRewardAd rewardAd, String placementId, String scene) {
        this.mContext = mContext;
        this.reference = new WeakReference<>(mContext);
        this.listener = rewardedVideoListener;
        this.placementId = placementId;
        this.scene = scene;
        this.rewardAd = rewardAd;
    }

    private String getClz() {
        if (mContext == null) {
            return "";
        }
        return mContext.getClass().getName();
    }

    private String getName() {
        return StringFog.decrypt("CA0SQQEMDEQ=");
    }

    private String getNetworkFirmId() {
        if (rewardAd == null) {
            return "";
        }
        return rewardAd.getAdNetworkPlatformId() + "";
    }

    private String getNetworkPlacementId() {
        if (rewardAd == null) {
            return "";
        }
        return rewardAd.getAdNetworkRitId();
    }

    private double getPublisherRevenue() {
        if (rewardAd == null) {
            return 0f;
        }
        if (TextUtils.isEmpty(rewardAd.getPreEcpm())) {
            return 0f;
        }
        return Double.parseDouble(rewardAd.getPreEcpm()) / 1000;
    }

    private double getPublisherEcpm() {
        if (rewardAd == null) {
            return 0f;
        }
        if (TextUtils.isEmpty(rewardAd.getPreEcpm())) {
            return 0f;
        }
        return Double.parseDouble(rewardAd.getPreEcpm());
    }

    @Override
    public void onRewardVideoLoadFail(AdError adError) {
        FAdsEventFail.track(getName(), scene, placementId, getClz(), getNetworkFirmId(), adError.thirdSdkErrorMessage, adError.thirdSdkErrorCode + "", getNetworkPlacementId());
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        listener.onRewardedVideoAdShowFailed(adError.message);
    }

    @Override
    public void onRewardVideoAdLoad() {
        FAdsEventInventory.track(getName(), scene, placementId, getClz(), getNetworkFirmId());
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        if (listener instanceof FAdsRewardedVideoListenerImpl) {
            FAdsRewardedVideoListenerImpl listenerImpl = (FAdsRewardedVideoListenerImpl) listener;
            listenerImpl.onRewardedVideoAvailabilityChanged(true);
        }
    }

    @Override
    public void onRewardedAdShow() {
        Bi.keyEventReport(1, placementId, getPublisherEcpm());
        FAdsEventImpression.track(getPublisherRevenue(), getName(), scene, placementId, getClz(), getNetworkFirmId());
        FAdsEventInfo.track(mContext, rewardAd);
        FAdsEventInfo1.track(mContext, rewardAd);
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        if (listener instanceof FAdsRewardedVideoListenerImpl) {
            FAdsRewardedVideoListenerImpl listenerImpl = (FAdsRewardedVideoListenerImpl) listener;
            listenerImpl.onRewardedVideoAdShowed();
        }
    }

    @Override
    public void onRewardedAdShowFail(AdError adError) {
        FAdsEventFail.track(getName(), scene, placementId, getClz(), getNetworkFirmId(), adError.thirdSdkErrorMessage, adError.thirdSdkErrorCode + "", getNetworkPlacementId());
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        listener.onRewardedVideoAdShowFailed(adError.message);
    }

    @Override
    public void onRewardClick() {
        FAdsEventClick.track(getName(), scene, placementId, getClz(), getNetworkFirmId());
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        if (listener instanceof FAdsRewardedVideoListenerImpl) {
            FAdsRewardedVideoListenerImpl listenerImpl = (FAdsRewardedVideoListenerImpl) listener;
            listenerImpl.onRewardedVideoAdClicked();
        }
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener == null || !rewardItem.rewardVerify()) {
            return;
        }

        listener.onRewardedVideoAdRewarded();
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onRewardedAdClosed() {
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        listener.onRewardedVideoAdClosed();
    }

    @Override
    public void onRewardVideoCached() {

    }
}
