package com.library.listener;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.library.StringFog;
import com.library.ads.FAdsSplashListener;
import com.library.ads.FAdsSplashListenerImpl;
import com.library.bi.Bi;
import com.library.bi.track.FAdsEventClick;
import com.library.bi.track.FAdsEventFail;
import com.library.bi.track.FAdsEventImpression;
import com.library.bi.track.FAdsEventInfo;
import com.library.bi.track.FAdsEventInfo1;
import com.library.bi.track.FAdsEventInventory;

import java.lang.ref.WeakReference;

public class FAdsSplashATListener implements GMSplashAdListener, GMSplashAdLoadCallback {
    Context mContext;
    WeakReference<Context> reference;
    FAdsSplashListener listener;
    String placementId;
    String scene;
    GMSplashAd splashAd;
    FrameLayout container;

    public FAdsSplashATListener(Context mContext, GMSplashAd splashAd, FrameLayout container, FAdsSplashListener listener, String placementId, String scene) {
        this.mContext = mContext;
        this.reference = new WeakReference<>(mContext);
        this.listener = listener;
        this.placementId = placementId;
        this.scene = scene;
        this.splashAd = splashAd;
        this.container = container;
    }

    private String getClz() {
        if (mContext == null) {
            return "";
        }
        return mContext.getClass().getName();
    }

    private String getName() {
        return StringFog.decrypt("");
    }

    private String getNetworkFirmId() {
        if (splashAd == null) {
            return "";
        }
        return splashAd.getAdNetworkPlatformId() + "";
    }

    private String getNetworkPlacementId() {
        if (splashAd == null) {
            return "";
        }
        return splashAd.getAdNetworkRitId();
    }

    private double getPublisherRevenue() {
        if (splashAd == null) {
            return 0f;
        }
        if (TextUtils.isEmpty(splashAd.getPreEcpm())) {
            return 0f;
        }
        return Double.parseDouble(splashAd.getPreEcpm()) / 1000;
    }

    private double getPublisherEcpm() {
        if (splashAd == null) {
            return 0f;
        }
        if (TextUtils.isEmpty(splashAd.getPreEcpm())) {
            return 0f;
        }
        return Double.parseDouble(splashAd.getPreEcpm());
    }

    private void remove() {
        if (container != null) {
            container.removeAllViews();
        }
    }

    @Override
    public void onAdShow() {
        Bi.keyEventReport(1, placementId, getPublisherEcpm());
        FAdsEventImpression.track(getPublisherRevenue(), getName(), scene, placementId, getClz(), getNetworkFirmId());
        FAdsEventInfo.track(mContext, splashAd);
        FAdsEventInfo1.track(mContext, splashAd);
        if (reference == null) {
            return;
        }

        if (reference.get() == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        if (listener instanceof FAdsSplashListenerImpl) {
            FAdsSplashListenerImpl listenerImpl = (FAdsSplashListenerImpl) listener;
            listenerImpl.onSplashAdShowed();
        }
    }

    @Override
    public void onAdShowFail(AdError adError) {
        FAdsEventFail.track(getName(), scene, placementId, getClz(), getNetworkFirmId(), adError.thirdSdkErrorMessage, adError.thirdSdkErrorCode + "", getNetworkPlacementId());
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        listener.onSplashAdFailed(adError.message);
    }

    @Override
    public void onAdSkip() {
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener == null) {
            return;
        }
        remove();
        listener.onSplashAdClosed();
    }

    @Override
    public void onAdClicked() {
        FAdsEventClick.track(getName(), scene, placementId, getClz(), getNetworkFirmId());
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        if (listener instanceof FAdsSplashListenerImpl) {
            FAdsSplashListenerImpl listenerImpl = (FAdsSplashListenerImpl) listener;
            listenerImpl.onSplashAdClicked();
        }
    }

    @Override
    public void onAdDismiss() {
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener == null) {
            return;
        }
        remove();
        listener.onSplashAdClosed();
    }

    @Override
    public void onSplashAdLoadFail(AdError adError) {
        FAdsEventFail.track(getName(), scene, placementId, getClz(), getNetworkFirmId(), adError.thirdSdkErrorMessage, adError.thirdSdkErrorCode + "", getNetworkPlacementId());
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        listener.onSplashAdFailed(adError.message);
    }

    @Override
    public void onSplashAdLoadSuccess() {
        FAdsEventInventory.track(getName(), scene, placementId, getClz(), getNetworkFirmId());
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener instanceof FAdsSplashListenerImpl) {
            FAdsSplashListenerImpl listenerImpl = (FAdsSplashListenerImpl) listener;
            listenerImpl.onSplashAdLoad();
        }

        if (splashAd != null) {
            splashAd.showAd(container);
        }
    }

    @Override
    public void onAdLoadTimeout() {
        FAdsEventFail.track(getName(), scene, placementId, getClz(), getNetworkFirmId(), StringFog.decrypt(""), "", getNetworkPlacementId());
        if (reference == null || reference.get() == null) {
            return;
        }

        if (listener == null) {
            return;
        }

        listener.onSplashAdFailed(StringFog.decrypt(""));
    }
}
