package com.library.listener;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.library.StringFog;
import com.library.ads.FAdsInterstitialFullListener;
import com.library.ads.FAdsInterstitialFullListenerImpl;
import com.library.bi.Bi;
import com.library.bi.track.FAdsEventClick;
import com.library.bi.track.FAdsEventFail;
import com.library.bi.track.FAdsEventImpression;
import com.library.bi.track.FAdsEventInfo;
import com.library.bi.track.FAdsEventInfo1;
import com.library.bi.track.FAdsEventInventory;
import com.library.utils.FAdsToastView;

import java.lang.ref.WeakReference;

public class FAdsInterstitialFullATListener implements GMInterstitialFullAdListener, GMInterstitialFullAdLoadCallback {
    Context mContext;
    FAdsInterstitialFullListener listener;
    WeakReference<Activity> reference;
    String placementId;
    String scene;
    GMInterstitialFullAd interstitialFullAd;
    boolean popups;

    public FAdsInterstitialFullATListener(Activity context, GMInterstitialFullAd interstitialFullAd, FAdsInterstitialFullListener listener, String placementId, String scene, boolean popups) {
        this.mContext = context;
        this.reference = new WeakReference<>(context);
        this.listener = listener;
        this.placementId = placementId;
        this.scene = scene;
        this.popups = popups;
        this.interstitialFullAd = interstitialFullAd;
    }

    private String getClz() {
        if (mContext == null) {
            return "";
        }
        return mContext.getClass().getName();
    }

    private static String getName() {
        return StringFog.decrypt("");
    }

    private String getNetworkFirmId() {
        if (interstitialFullAd == null) {
            return "";
        }
        return interstitialFullAd.getAdNetworkPlatformId() + "";
    }

    private String getNetworkPlacementId() {
        if (interstitialFullAd == null) {
            return "";
        }
        return interstitialFullAd.getAdNetworkRitId();
    }

    private double getPublisherRevenue() {
        if (interstitialFullAd == null) {
            return 0f;
        }
        if (TextUtils.isEmpty(interstitialFullAd.getPreEcpm())) {
            return 0f;
        }
        return Double.parseDouble(interstitialFullAd.getPreEcpm()) / 1000;
    }

    private double getPublisherEcpm() {
        if (interstitialFullAd == null) {
            return 0f;
        }
        if (TextUtils.isEmpty(interstitialFullAd.getPreEcpm())) {
            return 0f;
        }
        return Double.parseDouble(interstitialFullAd.getPreEcpm());
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onInterstitialFullAdLoad() {
        FAdsEventInventory.track(getName(), scene, placementId, getClz(), getNetworkFirmId());
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        if (listener instanceof FAdsInterstitialFullListenerImpl) {
            FAdsInterstitialFullListenerImpl listenerImpl = (FAdsInterstitialFullListenerImpl) this.listener;
            listenerImpl.onInterstitialAdAvailabilityChanged(true);
        }
    }

    @Override
    public void onInterstitialFullCached() {

    }

    @Override
    public void onInterstitialFullLoadFail(AdError adError) {
        FAdsEventFail.track(getName(), scene, placementId, getClz(), getNetworkFirmId(), adError.thirdSdkErrorMessage, adError.thirdSdkErrorCode + "", getNetworkPlacementId());
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        listener.onInterstitialAdShowFailed(adError.message);
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onInterstitialFullShow() {
        Bi.keyEventReport(1, placementId, getPublisherEcpm());
        FAdsEventImpression.track(getPublisherRevenue(), getName(), scene, placementId, getClz(), getNetworkFirmId());
        FAdsEventInfo.track(mContext, interstitialFullAd);
        FAdsEventInfo1.track(mContext, interstitialFullAd);
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener instanceof FAdsInterstitialFullListenerImpl) {
            FAdsInterstitialFullListenerImpl listenerImpl = (FAdsInterstitialFullListenerImpl) this.listener;
            listenerImpl.onInterstitialAdShowed();
        }

        FAdsToastView.getInstance().show(popups);
    }

    @Override
    public void onInterstitialFullShowFail(AdError adError) {
        FAdsEventFail.track(getName(), scene, placementId, getClz(), getNetworkFirmId(), adError.thirdSdkErrorMessage, adError.thirdSdkErrorCode + "", getNetworkPlacementId());
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        listener.onInterstitialAdShowFailed(adError.message);
    }

    @Override
    public void onInterstitialFullClick() {
        FAdsEventClick.track(getName(), scene, placementId, getClz(), getNetworkFirmId());
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        if (listener instanceof FAdsInterstitialFullListenerImpl) {
            FAdsInterstitialFullListenerImpl listenerImpl = (FAdsInterstitialFullListenerImpl) this.listener;
            listenerImpl.onInterstitialAdClicked();
        }
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onInterstitialFullClosed() {
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        listener.onInterstitialAdClosed();
    }
}
