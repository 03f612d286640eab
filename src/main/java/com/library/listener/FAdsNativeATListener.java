package com.library.listener;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.nativeAd.TTNativeAdAppInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.library.R;
import com.library.StringFog;
import com.library.ads.FAdsNativeListener;
import com.library.ads.FAdsNativeListenerImpl;
import com.library.bi.Bi;
import com.library.bi.track.FAdsEventClick;
import com.library.bi.track.FAdsEventFail;
import com.library.bi.track.FAdsEventImpression;
import com.library.bi.track.FAdsEventInfo;
import com.library.bi.track.FAdsEventInfo1;
import com.library.bi.track.FAdsEventInventory;
import com.library.utils.FAdsPxUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FAdsNativeATListener implements GMNativeAdLoadCallback, GMVideoListener, GMDislikeCallback, GMNativeAdListener, GMNativeExpressAdListener {

    Context mContext;
    WeakReference<Context> reference;
    FAdsNativeListener listener;
    String placementId;
    String scene;
    GMUnifiedNativeAd nativeAd;
    RelativeLayout container;

    public FAdsNativeATListener(Context context, GMUnifiedNativeAd ad, RelativeLayout mAdContainer, FAdsNativeListener adsListener, String placementId, String scene) {
        this.mContext = context;
        reference = new WeakReference<>(context);
        this.listener = adsListener;
        this.placementId = placementId;
        this.scene = scene;
        this.nativeAd = ad;
        this.container = mAdContainer;
    }

    private String getClz() {
        return mContext == null ? "" : (mContext.getClass().getName());
    }

    private String getName() {
        return StringFog.decrypt("");
    }

    private String getNetworkFirmId() {
        return nativeAd == null ? "" : (nativeAd.getAdNetworkPlatformId() + "");
    }

    private String getNetworkPlacementId() {
        return nativeAd == null ? "" : nativeAd.getAdNetworkRitId();
    }

    private double getPublisherRevenue() {
        return nativeAd == null ? 0 : (TextUtils.isEmpty(nativeAd.getPreEcpm()) ? 0 : (Double.parseDouble(nativeAd.getPreEcpm()) / 1000));
    }

    private double getPublisherEcpm() {
        return nativeAd == null ? 0 : (TextUtils.isEmpty(nativeAd.getPreEcpm()) ? 0 : Double.parseDouble(nativeAd.getPreEcpm()));
    }

    private void remove() {
        if (container != null) {
            container.removeAllViews();
        }
    }

    @Override
    public void onAdLoadedFail(AdError adError) {
        FAdsEventFail.track(getName(), scene, placementId, getClz(), getNetworkFirmId(), adError.thirdSdkErrorMessage, "" + adError.thirdSdkErrorCode, getNetworkPlacementId());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onAdFailed(adError.message);
            }
        }
    }


    @Override
    public void onAdClick() {
        FAdsEventClick.track(getName(), scene, placementId, getClz(), getNetworkFirmId());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onAdClicked();
            }
        }
    }

    @Override
    public void onAdShow() {
        Bi.keyEventReport(1, placementId, getPublisherEcpm());
        FAdsEventImpression.track(getPublisherRevenue(), getName(), scene, placementId, getClz(), getNetworkFirmId());
        FAdsEventInfo.track(mContext, nativeAd);
        FAdsEventInfo1.track(mContext, nativeAd);
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onAdReady();
            }
        }
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        FAdsEventFail.track(getName(), scene, placementId, getClz(), getNetworkFirmId(), msg, "" + code, getNetworkPlacementId());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onAdFailed(msg);
            }
        }
    }

    @Override
    public void onRenderSuccess(float width, float height) {
        FAdsEventInventory.track(getName(), scene, placementId, getClz(), getNetworkFirmId());
        if (reference != null && reference.get() != null) {
            if (listener != null && listener instanceof FAdsNativeListenerImpl) {
                ((FAdsNativeListenerImpl) listener).onAdLoad();
            }
        }
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoError(AdError adError) {

    }

    @Override
    public void onVideoCompleted() {

    }

    @Override
    public void onSelected(int position, String value) {
        remove();
        if (reference != null && reference.get() != null) {
            if (listener != null && listener instanceof FAdsNativeListenerImpl) {
                ((FAdsNativeListenerImpl) listener).onAdClose();
            }
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRefuse() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onAdLoaded(List<GMNativeAd> list) {
        if (list != null && !list.isEmpty()) {
            View adView = null;
            GMNativeAd ad = list.get(0);
            if (ad != null && container != null) {
                adView = getView(getItemViewType(ad), ad);
                if (adView != null) {
                    container.removeAllViews();
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    container.addView(adView, params);
                } else {
                    failed();
                }
            } else {
                failed();
            }
        } else {
            failed();
        }
    }

    private void failed() {
        FAdsEventFail.track(getName(), scene, placementId, getClz(), getNetworkFirmId(), StringFog.decrypt(""), "", getNetworkPlacementId());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onAdFailed(StringFog.decrypt(""));
            }
        }
    }

    private static final int ITEM_VIEW_TYPE_NORMAL = 0;
    private static final int ITEM_VIEW_TYPE_GROUP_PIC_AD = 1;
    private static final int ITEM_VIEW_TYPE_SMALL_PIC_AD = 2;
    private static final int ITEM_VIEW_TYPE_LARGE_PIC_AD = 3;
    private static final int ITEM_VIEW_TYPE_VIDEO = 4;
    private static final int ITEM_VIEW_TYPE_VERTICAL_IMG = 5;
    private static final int ITEM_VIEW_TYPE_EXPRESS_AD = 6;
    private static final int ITEM_VIEW_TYPE_VIDEO_VERTICAL = 7;

    // Maps the ad's image mode to one of the ITEM_VIEW_TYPE_* layouts
    private int getItemViewType(GMNativeAd ad) {
        if (ad != null && (ad.isExpressAd())) {
            return ITEM_VIEW_TYPE_EXPRESS_AD;
        }
        if (ad == null) {
            return ITEM_VIEW_TYPE_NORMAL;
        } else if (ad.getAdImageMode() == 2) {
            return ITEM_VIEW_TYPE_SMALL_PIC_AD;
        } else if (ad.getAdImageMode() == 3) {
            return ITEM_VIEW_TYPE_LARGE_PIC_AD;
        } else if (ad.getAdImageMode() == 4) {
            return ITEM_VIEW_TYPE_GROUP_PIC_AD;
        } else if (ad.getAdImageMode() == 5) {
            return ITEM_VIEW_TYPE_VIDEO;
        } else if (ad.getAdImageMode() == 16) {
            return ITEM_VIEW_TYPE_VERTICAL_IMG;
        } else if (ad.getAdImageMode() == 15) {
            return ITEM_VIEW_TYPE_VIDEO_VERTICAL;
        }
        return ITEM_VIEW_TYPE_NORMAL;
    }

    private View getView(int itemViewType, GMNativeAd ad) {
        View convertView = null;
        switch (itemViewType) {
            case ITEM_VIEW_TYPE_SMALL_PIC_AD:
                convertView = getSmallAdView(null, null, ad);
                break;
            case ITEM_VIEW_TYPE_LARGE_PIC_AD:
                convertView = getLargeAdView(null, null, ad);
                break;
            case ITEM_VIEW_TYPE_GROUP_PIC_AD:
                convertView = getGroupAdView(null, null, ad);
                break;
            case ITEM_VIEW_TYPE_VIDEO:
                convertView = getVideoView(null, null, ad);
                break;
            case ITEM_VIEW_TYPE_VIDEO_VERTICAL:
                convertView = getVideoView(null, null, ad);
                break;
            case ITEM_VIEW_TYPE_VERTICAL_IMG:
                convertView = getVerticalAdView(null, null, ad);
                break;
            case ITEM_VIEW_TYPE_EXPRESS_AD:
                convertView = getExpressAdView(null, null, ad);
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * 小图样式
     */
    private View getSmallAdView(View convertView, ViewGroup parent, GMNativeAd ad) {
        SmallAdViewHolder holder;
        GMViewBinder viewBinder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listitem_ad_small_pic, parent, false);
            holder = new SmallAdViewHolder();
            holder.mTitle = (TextView) convertView.findViewById(R.id.tv_listitem_ad_title);
            holder.mSource = (TextView) convertView.findViewById(R.id.tv_listitem_ad_source);
            holder.mDescription = (TextView) convertView.findViewById(R.id.tv_listitem_ad_desc);
            holder.mSmallImage = (ImageView) convertView.findViewById(R.id.iv_listitem_image);
            holder.mIcon = (ImageView) convertView.findViewById(R.id.iv_listitem_icon);
            holder.mDislike = (ImageView) convertView.findViewById(R.id.iv_listitem_dislike);
            holder.mCreativeButton = (Button) convertView.findViewById(R.id.btn_listitem_creative);

            holder.app_info = (LinearLayout) convertView.findViewById(R.id.app_info);
            holder.app_name = (TextView) convertView.findViewById(R.id.app_name);
            holder.author_name = (TextView) convertView.findViewById(R.id.author_name);
            holder.package_size = (TextView) convertView.findViewById(R.id.package_size);
            holder.permissions_url = (TextView) convertView.findViewById(R.id.permissions_url);
            holder.permissions_content = (TextView) convertView.findViewById(R.id.permissions_content);
            holder.privacy_agreement = (TextView) convertView.findViewById(R.id.privacy_agreement);
            holder.version_name = (TextView) convertView.findViewById(R.id.version_name);

            viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_small_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mainImageId(R.id.iv_listitem_image)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .callToActionId(R.id.btn_listitem_creative)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();
            holder.viewBinder = viewBinder;
            convertView.setTag(holder);
        } else {
            holder = (SmallAdViewHolder) convertView.getTag();
            viewBinder = holder.viewBinder;
        }
        bindData(convertView, holder, ad, viewBinder);
        if (ad.getImageUrl() != null) {
            Glide.with(mContext).load(ad.getImageUrl()).into(holder.mSmallImage);
        }
        return convertView;
    }

    /**
     * 大图样式
     */
    private View getLargeAdView(View convertView, ViewGroup parent, GMNativeAd ad) {
        LargeAdViewHolder holder;
        GMViewBinder viewBinder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listitem_ad_large_pic, parent, false);
            holder = new LargeAdViewHolder();
            holder.mTitle = (TextView) convertView.findViewById(R.id.tv_listitem_ad_title);
            holder.mDescription = (TextView) convertView.findViewById(R.id.tv_listitem_ad_desc);
            holder.mSource = (TextView) convertView.findViewById(R.id.tv_listitem_ad_source);
            holder.mLargeImage = (ImageView) convertView.findViewById(R.id.iv_listitem_image);
            holder.mIcon = (ImageView) convertView.findViewById(R.id.iv_listitem_icon);
            holder.mDislike = (ImageView) convertView.findViewById(R.id.iv_listitem_dislike);
            holder.mCreativeButton = (Button) convertView.findViewById(R.id.btn_listitem_creative);
            holder.mLogo = (RelativeLayout) convertView.findViewById(R.id.tt_ad_logo);


            holder.app_info = (LinearLayout) convertView.findViewById(R.id.app_info);
            holder.app_name = (TextView) convertView.findViewById(R.id.app_name);
            holder.author_name = (TextView) convertView.findViewById(R.id.author_name);
            holder.package_size = (TextView) convertView.findViewById(R.id.package_size);
            holder.permissions_url = (TextView) convertView.findViewById(R.id.permissions_url);
            holder.permissions_content = (TextView) convertView.findViewById(R.id.permissions_content);
            holder.privacy_agreement = (TextView) convertView.findViewById(R.id.privacy_agreement);
            holder.version_name = (TextView) convertView.findViewById(R.id.version_name);
            /**
             * 使用GMViewBinder渲染视图需要先创建GMViewBinder，图文大图
             */
            viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_large_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .mainImageId(R.id.iv_listitem_image)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();
            holder.viewBinder = viewBinder;
            convertView.setTag(holder);
        } else {
            holder = (LargeAdViewHolder) convertView.getTag();
            viewBinder = holder.viewBinder;
        }
        bindData(convertView, holder, ad, viewBinder);

        if (ad.getImageUrl() != null) {
            Glide.with(mContext).load(ad.getImageUrl()).into(holder.mLargeImage);
        }
        return convertView;
    }

    private View getGroupAdView(View convertView, ViewGroup parent, GMNativeAd ad) {
        GroupAdViewHolder holder;
        GMViewBinder viewBinder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listitem_ad_group_pic, parent, false);
            holder = new GroupAdViewHolder();
            holder.mTitle = (TextView) convertView.findViewById(R.id.tv_listitem_ad_title);
            holder.mSource = (TextView) convertView.findViewById(R.id.tv_listitem_ad_source);
            holder.mDescription = (TextView) convertView.findViewById(R.id.tv_listitem_ad_desc);
            holder.mGroupImage1 = (ImageView) convertView.findViewById(R.id.iv_listitem_image1);
            holder.mGroupImage2 = (ImageView) convertView.findViewById(R.id.iv_listitem_image2);
            holder.mGroupImage3 = (ImageView) convertView.findViewById(R.id.iv_listitem_image3);
            holder.mIcon = (ImageView) convertView.findViewById(R.id.iv_listitem_icon);
            holder.mDislike = (ImageView) convertView.findViewById(R.id.iv_listitem_dislike);
            holder.mCreativeButton = (Button) convertView.findViewById(R.id.btn_listitem_creative);
            holder.mLogo = (RelativeLayout) convertView.findViewById(R.id.tt_ad_logo);

            holder.app_info = (LinearLayout) convertView.findViewById(R.id.app_info);
            holder.app_name = (TextView) convertView.findViewById(R.id.app_name);
            holder.author_name = (TextView) convertView.findViewById(R.id.author_name);
            holder.package_size = (TextView) convertView.findViewById(R.id.package_size);
            holder.permissions_url = (TextView) convertView.findViewById(R.id.permissions_url);
            holder.permissions_content = (TextView) convertView.findViewById(R.id.permissions_content);
            holder.privacy_agreement = (TextView) convertView.findViewById(R.id.privacy_agreement);
            holder.version_name = (TextView) convertView.findViewById(R.id.version_name);

            viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_group_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .mainImageId(R.id.iv_listitem_image1)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .callToActionId(R.id.btn_listitem_creative)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();
            holder.viewBinder = viewBinder;
            convertView.setTag(holder);
        } else {
            holder = (GroupAdViewHolder) convertView.getTag();
            viewBinder = holder.viewBinder;
        }
        bindData(convertView, holder, ad, viewBinder);
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String url1 = ad.getImageList().get(0);
            String url2 = ad.getImageList().get(1);
            String url3 = ad.getImageList().get(2);
            if (url1 != null) {
                Glide.with(mContext).load(url1).into(holder.mGroupImage1);
            }
            if (url2 != null) {
                Glide.with(mContext).load(url2).into(holder.mGroupImage2);
            }
            if (url3 != null) {
                Glide.with(mContext).load(url3).into(holder.mGroupImage3);
            }
        }
        return convertView;
    }


    /**
     * 视频样式
     */
    private View getVideoView(View convertView, ViewGroup parent, GMNativeAd ad) {
        try {
            VideoAdViewHolder holder;
            GMViewBinder viewBinder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.listitem_ad_large_video, parent, false);
                holder = new VideoAdViewHolder();
                holder.mTitle = (TextView) convertView.findViewById(R.id.tv_listitem_ad_title);
                holder.mDescription = (TextView) convertView.findViewById(R.id.tv_listitem_ad_desc);
                holder.mSource = (TextView) convertView.findViewById(R.id.tv_listitem_ad_source);
                holder.videoView = (FrameLayout) convertView.findViewById(R.id.iv_listitem_video);
                holder.mIcon = (ImageView) convertView.findViewById(R.id.iv_listitem_icon);
                holder.mDislike = (ImageView) convertView.findViewById(R.id.iv_listitem_dislike);
                holder.mCreativeButton = (Button) convertView.findViewById(R.id.btn_listitem_creative);
                holder.mLogo = (RelativeLayout) convertView.findViewById(R.id.tt_ad_logo);

                holder.app_info = (LinearLayout) convertView.findViewById(R.id.app_info);
                holder.app_name = (TextView) convertView.findViewById(R.id.app_name);
                holder.author_name = (TextView) convertView.findViewById(R.id.author_name);
                holder.package_size = (TextView) convertView.findViewById(R.id.package_size);
                holder.permissions_url = (TextView) convertView.findViewById(R.id.permissions_url);
                holder.permissions_content = (TextView) convertView.findViewById(R.id.permissions_content);
                holder.privacy_agreement = (TextView) convertView.findViewById(R.id.privacy_agreement);
                holder.version_name = (TextView) convertView.findViewById(R.id.version_name);
                viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_large_video)
                        .titleId(R.id.tv_listitem_ad_title)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .mediaViewIdId(R.id.iv_listitem_video)
                        .callToActionId(R.id.btn_listitem_creative)
                        .logoLayoutId(R.id.tt_ad_logo)
                        .iconImageId(R.id.iv_listitem_icon)
                        .build();
                holder.viewBinder = viewBinder;
                convertView.setTag(holder);
            } else {
                holder = (VideoAdViewHolder) convertView.getTag();
                viewBinder = holder.viewBinder;
            }
            /**设置视频监听**/
            ad.setVideoListener(this);
            /**渲染视频**/
            bindData(convertView, holder, ad, viewBinder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }


    /**
     * 竖图样式
     */
    private View getVerticalAdView(View convertView, ViewGroup parent, GMNativeAd ad) {
        VerticalAdViewHolder holder;
        GMViewBinder viewBinder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listitem_ad_vertical_pic, parent, false);
            holder = new VerticalAdViewHolder();
            holder.mTitle = (TextView) convertView.findViewById(R.id.tv_listitem_ad_title);
            holder.mSource = (TextView) convertView.findViewById(R.id.tv_listitem_ad_source);
            holder.mDescription = (TextView) convertView.findViewById(R.id.tv_listitem_ad_desc);
            holder.mVerticalImage = (ImageView) convertView.findViewById(R.id.iv_listitem_image);
            holder.mIcon = (ImageView) convertView.findViewById(R.id.iv_listitem_icon);
            holder.mDislike = (ImageView) convertView.findViewById(R.id.iv_listitem_dislike);
            holder.mCreativeButton = (Button) convertView.findViewById(R.id.btn_listitem_creative);
            holder.mLogo = (RelativeLayout) convertView.findViewById(R.id.tt_ad_logo);

            holder.app_info = (LinearLayout) convertView.findViewById(R.id.app_info);
            holder.app_name = (TextView) convertView.findViewById(R.id.app_name);
            holder.author_name = (TextView) convertView.findViewById(R.id.author_name);
            holder.package_size = (TextView) convertView.findViewById(R.id.package_size);
            holder.permissions_url = (TextView) convertView.findViewById(R.id.permissions_url);
            holder.permissions_content = (TextView) convertView.findViewById(R.id.permissions_content);
            holder.privacy_agreement = (TextView) convertView.findViewById(R.id.privacy_agreement);
            holder.version_name = (TextView) convertView.findViewById(R.id.version_name);
            /**
             * 使用GMViewBinder渲染视图需要先创建GMViewBinder
             */
            viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_vertical_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mainImageId(R.id.iv_listitem_image)
                    .iconImageId(R.id.iv_listitem_icon)
                    .callToActionId(R.id.btn_listitem_creative)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .build();
            holder.viewBinder = viewBinder;
            convertView.setTag(holder);
        } else {
            holder = (VerticalAdViewHolder) convertView.getTag();
            viewBinder = holder.viewBinder;
        }
        bindData(convertView, holder, ad, viewBinder);
        if (ad.getImageUrl() != null) {
            Glide.with(mContext).load(ad.getImageUrl()).into(holder.mVerticalImage);
        }


        return convertView;
    }


    private View getExpressAdView(View convertView, ViewGroup parent, GMNativeAd ad) {
        try {
            ExpressAdViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.listitem_ad_native_express, parent, false);
                holder = new ExpressAdViewHolder();
                holder.mAdContainerView = (FrameLayout) convertView.findViewById(R.id.iv_listitem_express);
                convertView.setTag(holder);
            } else {
                holder = (ExpressAdViewHolder) convertView.getTag();
            }
            if (ad.hasDislike()) {
                ad.setDislikeCallback((Activity) mContext, this);
            }
            final ExpressAdViewHolder adViewHolder = holder;
            ad.setNativeAdListener(new GMNativeExpressAdListener() {
                @Override
                public void onAdClick() {
                    FAdsNativeATListener.this.onAdClick();
                }

                @Override
                public void onAdShow() {
                    FAdsNativeATListener.this.onAdShow();
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    FAdsNativeATListener.this.onRenderFail(view, msg, code);
                }

                @Override
                public void onRenderSuccess(float width, float height) {
                    FAdsNativeATListener.this.onRenderSuccess(width, height);
                    if (adViewHolder.mAdContainerView != null) {
                        final View expressView = ad.getExpressView();
                        int adWidth;
                        int adHeight;
                        if (width == -1.0F && height == -2.0F) {
                            adWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                            adHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                        } else {
                            // Fill the screen width and keep the rendered aspect ratio
                            adWidth = UIUtils.getScreenWidth(mContext);
                            adHeight = (int) (adWidth * height / width);
                        }
                        if (expressView != null) {
                            FAdsPxUtil.removeFromParent(expressView);
                            FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(adWidth, adHeight);
                            //清除之前添加的view
                            adViewHolder.mAdContainerView.removeAllViews();
                            adViewHolder.mAdContainerView.addView(expressView, adParams);
                        }
                    }
                }
            });
            //设置视频监听，监听GMMediaView中的视频播放回调
            ad.setVideoListener(this);
            ad.render();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }


    private View getNormalView(int position, View convertView, ViewGroup parent) {
        NormalViewHolder holder = null;
        if (convertView == null) {
            holder = new NormalViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listitem_normal, parent, false);
            holder.idle = (TextView) convertView.findViewById(R.id.text_idle);
            convertView.setTag(holder);
        } else {
            holder = (NormalViewHolder) convertView.getTag();
        }
        holder.idle.setText(StringFog.decrypt("") + position);

        return convertView;
    }

    private void bindData(View convertView, final AdViewHolder holder, GMNativeAd ad, GMViewBinder viewBinder) {
        if (ad.hasDislike()) {
            GMAdDislike adDislike = ad.getDislikeDialog((Activity) mContext);
            holder.mDislike.setVisibility(View.VISIBLE);

            holder.mDislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adDislike.showDislikeDialog();//通过代码触发dislike 弹窗
                    adDislike.setDislikeCallback(FAdsNativeATListener.this);
                }
            });
        } else if (holder.mDislike != null) {
            holder.mDislike.setVisibility(View.GONE);
        }
        setDownLoadAppInfo(ad, holder);
        ad.setNativeAdListener(this);

        List<View> clickViews = new ArrayList<>();
        clickViews.add(convertView);

        List<View> creativeViews = new ArrayList<>();
        clickViews.add(holder.mSource);
        clickViews.add(holder.mTitle);
        clickViews.add(holder.mDescription);
        creativeViews.add(holder.mCreativeButton);
        clickViews.add(holder.mIcon);
        if (holder instanceof LargeAdViewHolder) {
            clickViews.add(((LargeAdViewHolder) holder).mLargeImage);
        } else if (holder instanceof SmallAdViewHolder) {
            clickViews.add(((SmallAdViewHolder) holder).mSmallImage);
        } else if (holder instanceof VerticalAdViewHolder) {
            clickViews.add(((VerticalAdViewHolder) holder).mVerticalImage);
        } else if (holder instanceof VideoAdViewHolder) {
            clickViews.add(((VideoAdViewHolder) holder).videoView);
        } else if (holder instanceof GroupAdViewHolder) {
            clickViews.add(((GroupAdViewHolder) holder).mGroupImage1);
            clickViews.add(((GroupAdViewHolder) holder).mGroupImage2);
            clickViews.add(((GroupAdViewHolder) holder).mGroupImage3);
        }

        ad.registerView(((ViewGroup) convertView), clickViews, creativeViews, viewBinder);

        holder.mTitle.setText(ad.getTitle());
        holder.mDescription.setText(ad.getDescription());
        holder.mSource.setText((TextUtils.isEmpty(ad.getSource())) ? StringFog.decrypt("") : ad.getSource());

        String iconUrl = ad.getIconUrl();
        if (iconUrl != null) {
            Glide.with(mContext).load(iconUrl).into(holder.mIcon);
        }

        //CTA 按钮
        Button creativeButton = holder.mCreativeButton;
        int ctaType = ad.getInteractionType();
        switch (ctaType) {
            case 2:
            case 3:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(TextUtils.isEmpty(ad.getActionText()) ? StringFog.decrypt("") : ad.getActionText());
                break;
            case 4:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(TextUtils.isEmpty(ad.getActionText()) ? StringFog.decrypt("") : ad.getActionText());
                break;
            case 5:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(StringFog.decrypt(""));
                break;
            default:
                creativeButton.setVisibility(View.GONE);
        }
    }

    private static class AdViewHolder {
        TextView mTitle;
        TextView mDescription;
        Button mCreativeButton;
        ImageView mIcon;
        ImageView mDislike;
        TextView mSource;
        RelativeLayout mLogo;
        LinearLayout app_info;
        TextView app_name;
        TextView author_name;
        TextView package_size;
        TextView permissions_url;
        TextView permissions_content;
        TextView privacy_agreement;
        TextView version_name;
        /**
         * 使用GMViewBinder渲染视图需要先创建GMViewBinder
         */
        GMViewBinder viewBinder;
    }

    private static class SmallAdViewHolder extends AdViewHolder {
        ImageView mSmallImage;

    }

    private static class VerticalAdViewHolder extends AdViewHolder {
        ImageView mVerticalImage;

    }

    private static class LargeAdViewHolder extends AdViewHolder {
        ImageView mLargeImage;
    }

    private static class VideoAdViewHolder extends AdViewHolder {
        FrameLayout videoView;


    }

    private static class GroupAdViewHolder extends AdViewHolder {
        ImageView mGroupImage1;
        ImageView mGroupImage2;
        ImageView mGroupImage3;

    }

    private static class ExpressAdViewHolder {
        FrameLayout mAdContainerView;
    }

    private static class NormalViewHolder {
        TextView idle;
    }


    private void setDownLoadAppInfo(GMNativeAd ad, AdViewHolder holder) {
        if (holder == null) {
            return;
        }
        if (ad == null || ad.getNativeAdAppInfo() == null) {
            holder.app_info.setVisibility(View.GONE);
        } else {
            holder.app_info.setVisibility(View.VISIBLE);
            TTNativeAdAppInfo appInfo = ad.getNativeAdAppInfo();
            holder.app_name.setText(StringFog.decrypt("") + appInfo.getAppName());
            holder.author_name.setText(StringFog.decrypt("") + appInfo.getAuthorName());
            holder.package_size.setText(StringFog.decrypt("") + appInfo.getPackageSizeBytes());
            holder.permissions_url.setText(StringFog.decrypt("") + appInfo.getPermissionsUrl());
            holder.privacy_agreement.setText(StringFog.decrypt("") + appInfo.getPrivacyAgreement());
            holder.version_name.setText(StringFog.decrypt("") + appInfo.getVersionName());
            holder.permissions_content.setText(StringFog.decrypt("") + getPermissionsContent(appInfo.getPermissionsMap()));
        }
    }

    private String getPermissionsContent(Map<String, String> permissionsMap) {
        if (permissionsMap == null) {
            return "";
        }
        StringBuffer result = new StringBuffer();
        Set<String> keys = permissionsMap.keySet();
        for (String key : keys) {
            String permission = key + StringFog.decrypt("") + permissionsMap.get(key) + " \n";
            result.append(permission);
        }
        return result.toString();
    }

}
