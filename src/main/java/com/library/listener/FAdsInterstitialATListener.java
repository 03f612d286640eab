package com.library.listener;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.library.StringFog;
import com.library.ads.FAdsInterstitialListener;
import com.library.ads.FAdsInterstitialListenerImpl;
import com.library.bi.Bi;
import com.library.bi.track.FAdsEventClick;
import com.library.bi.track.FAdsEventFail;
import com.library.bi.track.FAdsEventImpression;
import com.library.bi.track.FAdsEventInfo;
import com.library.bi.track.FAdsEventInfo1;
import com.library.bi.track.FAdsEventInventory;
import com.library.utils.FAdsToastView;

import java.lang.ref.WeakReference;

public class FAdsInterstitialATListener implements GMInterstitialAdLoadCallback, GMInterstitialAdListener {

    FAdsInterstitialListener listener;
    String placementId;
    String scene;
    boolean popups;

    WeakReference<Activity> reference;

    Context mContext;
    GMInterstitialAd    interstitialAd;

    public FAdsInterstitialATListener(Activity mContext, GMInterstitialAd interstitialAd, FAdsInterstitialListener listener, String placementId, String scene, boolean popups) {
        this.mContext = mContext;
        this.reference=new WeakReference<>(mContext);
        this.listener = listener;
        this.placementId=placementId;
        this.scene=scene;
        this.popups=popups;
        this.interstitialAd=interstitialAd;
    }


    private String getClz(){
        if (mContext==null){
            return "";
        }
        return mContext.getClass().getName();
    }

    private static String getName(){
        return StringFog.decrypt("");
    }
    private String getNetworkFirmId(){
        if (interstitialAd==null){
            return "";
        }
        return interstitialAd.getAdNetworkPlatformId()+"";
    }
    private String getNetworkPlacementId(){
        if (interstitialAd==null){
            return "";
        }
        return interstitialAd.getAdNetworkRitId();
    }
    private double getPublisherRevenue(){
        if (interstitialAd==null){
            return 0;
        }
        if (TextUtils.isEmpty(interstitialAd.getPreEcpm())){
            return 0;
        }
        return Double.parseDouble(interstitialAd.getPreEcpm())/1000;
    }
    private double getPublisherEcpm(){
        if (interstitialAd==null){
            return 0;
        }
        if (TextUtils.isEmpty(interstitialAd.getPreEcpm())){
            return 0;
        }
        return Double.parseDouble(interstitialAd.getPreEcpm());
    }


    @Override
    public void onInterstitialLoad() {
        FAdsEventInventory.track(getName(),scene,placementId,getClz(),getNetworkFirmId());

        if (reference!=null) {
            if (reference.get() != null) {
                if (listener!=null) {
                    if (listener instanceof FAdsInterstitialListenerImpl){
                        FAdsInterstitialListenerImpl impl= (FAdsInterstitialListenerImpl) listener;
                        impl.onInterstitialAdAvailabilityChanged(true);
                    }

                }
            }
        }
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onInterstitialShow() {
        Bi.keyEventReport(1,placementId,getPublisherEcpm());
        FAdsEventImpression.track(getPublisherRevenue(),getName(),scene,placementId,getClz(),getNetworkFirmId());
        FAdsEventInfo.track(mContext,interstitialAd);
        FAdsEventInfo1.track(mContext,interstitialAd);

        if (reference!=null) {
            if (reference.get() != null) {
                if (listener!=null) {
                    if (listener instanceof FAdsInterstitialListenerImpl){
                        FAdsInterstitialListenerImpl impl= (FAdsInterstitialListenerImpl) listener;
                        impl.onInterstitialAdShowed();
                    }

                }

                FAdsToastView.getInstance().show(popups);
            }
        }
    }

    @Override
    public void onInterstitialShowFail(AdError adError) {

        FAdsEventFail.track(getName(),scene,placementId,getClz(),getNetworkFirmId(),adError.thirdSdkErrorMessage,adError.thirdSdkErrorCode+"",getNetworkPlacementId() );

        if (reference!=null) {
            if (reference.get() != null) {
                if (listener!=null) {
                    listener.onInterstitialAdShowFailed(adError.message);
                }
            }
        }
    }

    @Override
    public void onInterstitialAdClick() {
        FAdsEventClick.track(getName(),scene,placementId,getClz(),getNetworkFirmId());

        if (reference!=null) {
            if (reference.get() != null) {
                if (listener!=null) {
                    if (listener instanceof FAdsInterstitialListenerImpl){
                        FAdsInterstitialListenerImpl impl= (FAdsInterstitialListenerImpl) listener;
                        impl.onInterstitialAdClicked();
                    }

                }
            }
        }


    }

    @Override
    public void onInterstitialLoadFail(AdError adError) {

        FAdsEventFail.track(getName(),scene,placementId,getClz(),getNetworkFirmId(),adError.thirdSdkErrorMessage,adError.thirdSdkErrorCode+"",getNetworkPlacementId() );

        if (reference!=null) {
            if (reference.get() != null) {
                if (listener!=null) {
                    listener.onInterstitialAdShowFailed(adError.message);
                }
            }
        }
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onInterstitialClosed() {


        if (reference!=null) {
            if (reference.get() != null) {
                if (listener!=null) {
                    listener.onInterstitialAdClosed();
                }
            }
        }
    }

}
