package com.library.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.library.StringFog;
import com.library.ads.FAdsBannerListener;
import com.library.ads.FAdsBannerListenerImpl;
import com.library.bi.Bi;
import com.library.bi.track.FAdsEventClick;
import com.library.bi.track.FAdsEventFail;
import com.library.bi.track.FAdsEventImpression;
import com.library.bi.track.FAdsEventInfo;
import com.library.bi.track.FAdsEventInfo1;
import com.library.bi.track.FAdsEventInventory;

import java.lang.ref.WeakReference;

public class FAdsBannerATListener implements GMBannerAdListener, GMBannerAdLoadCallback {

    FAdsBannerListener listener;
    GMBannerAd          bannerAd;
    WeakReference<Context>  reference;
    String placementId;
    String scene;
    Context     mContext;
    RelativeLayout      container;

    public FAdsBannerATListener(Context mContext, FAdsBannerListener listener, GMBannerAd bannerAd, RelativeLayout container,String placementId,String scene) {
        this.mContext=mContext;
        this.reference=new WeakReference<>(mContext);
        this.listener=listener;
        this.placementId=placementId;
        this.scene=scene;
        this.bannerAd=bannerAd;
        this.container=container;
    }



    private String getClz(){
        if (mContext==null){
            return "";
        }
        return mContext.getClass().getName();
    }

    private String getName(){
        return StringFog.decrypt("");
    }
    private String getNetworkFirmId(){
        if (bannerAd==null){
            return "";
        }
        return bannerAd.getAdNetworkPlatformId()+"";
    }
    private String getNetworkPlacementId(){
        if (bannerAd==null){
            return "";
        }
        return bannerAd.getAdNetworkRitId();
    }
    private double getPublisherRevenue(){
        if (bannerAd==null){
            return 0;
        }
        if (TextUtils.isEmpty(bannerAd.getPreEcpm())){
            return 0;
        }
        return Double.parseDouble(bannerAd.getPreEcpm())/1000;
    }
    private double getPublisherEcpm(){
        if (bannerAd==null){
            return 0;
        }
        if (TextUtils.isEmpty(bannerAd.getPreEcpm())){
            return 0;
        }
        return Double.parseDouble(bannerAd.getPreEcpm());
    }


    @Override
    public void onAdFailedToLoad(AdError adError) {

        FAdsEventFail.track(getName(),scene,placementId,getClz(),getNetworkFirmId(),adError.thirdSdkErrorMessage,adError.thirdSdkErrorCode+"",getNetworkPlacementId() );

        if (reference!=null) {
            if (reference.get() != null) {
                if (listener != null) {
                    remove();
                    listener.onAdFailed(adError.message);
                }
            }
        }
    }

    @Override
    public void onAdLoaded() {
        FAdsEventInventory.track(getName(),scene,placementId,getClz(),getNetworkFirmId());
        if (reference!=null) {
            if (reference.get() != null) {
                if (listener!=null) {
                    if(listener instanceof FAdsBannerListenerImpl){
                        FAdsBannerListenerImpl impl= (FAdsBannerListenerImpl) listener;
                        impl.onAdLoad();
                    }
                }
                remove();
                if (bannerAd != null) {
                    View newBannerAdView = bannerAd.getBannerView();
                    if (newBannerAdView != null) {
                        if (container != null) {
                            container.addView(newBannerAdView); //add new banner ad to ad container
                        }
                    }
                }
            }
        }
    }

    private void remove(){
        if (container != null) {
            container.removeAllViews(); //remove old views from the ad container
        }
    }



    @Override
    public void onAdShowFail(AdError adError) {

        FAdsEventFail.track(getName(),scene,placementId,getClz(),getNetworkFirmId(),adError.thirdSdkErrorMessage,adError.thirdSdkErrorCode+"",getNetworkPlacementId() );


        if (reference!=null) {
            if (reference.get() != null) {
                if (listener!=null) {
                    listener.onAdFailed(adError.message);
                }
            }
        }
    }

    @Override
    public void onAdShow() {
        Bi.keyEventReport(1,placementId,getPublisherEcpm());
        FAdsEventImpression.track(getPublisherRevenue(),getName(),scene,placementId,getClz(),getNetworkFirmId());
        FAdsEventInfo.track(mContext,bannerAd);
        FAdsEventInfo1.track(mContext,bannerAd);

        if (reference!=null) {
            if (reference.get() != null) {
                if (listener!=null) {
                    listener.onAdReady();
                }
            }
        }
    }

    @Override
    public void onAdClicked() {
        FAdsEventClick.track(getName(),scene,placementId,getClz(),getNetworkFirmId());


        if (reference!=null) {
            if (reference.get() != null) {
                if(listener!=null) {
                    listener.onAdClicked();
                }
            }
        }

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdClosed() {


        if (reference!=null) {
            if (reference.get() != null) {
                if (listener!=null) {
                    if (listener instanceof FAdsBannerListenerImpl){
                        FAdsBannerListenerImpl impl= (FAdsBannerListenerImpl) listener;
                        impl.onAdClose();
                    }
                }
            }
        }
    }
}
