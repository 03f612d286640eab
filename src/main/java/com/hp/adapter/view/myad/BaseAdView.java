package com.hp.adapter.view.myad;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ad.control.AdContainerCallback;

/**
 * 描述:场景广告view的基类，按type绑定布局，并提供承载广告的容器
 */
public abstract class BaseAdView extends FrameLayout {

    protected Context mContext;
    protected boolean mShowClose;
    private AdContainerCallback adCallback;

    public BaseAdView(Context context, int typeCode, boolean showClose) {
        super(context);
        mContext = context;
        mShowClose = showClose;
        bindAdType(typeCode);
    }

    public BaseAdView(Context context) {
        super(context);
        mContext = context;
    }

    public AdContainerCallback getAdCallback() {
        return adCallback;
    }

    public void setAdCallback(AdContainerCallback adCallback) {
        this.adCallback = adCallback;
    }

    public abstract void onShow();

    public abstract void onHide();

    public abstract RelativeLayout getAdContainer();

    public abstract void bindAdType(int adsTypeCode);
}
