package com.garsarix.xywf.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    private View homeLottieView;
    private View safeDiscoverLayoutView;
    private View netSpeedLayoutView;
    private View virusKillerLayoutView;
    private View dailyBoosterLayoutView;
    private View wifiBottomBgView;
    private View iconRocketView;
    private View wifiBottomBtnView;
    private View batteryLayoutView;
    private View cpuCoolLayoutView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        target.pingValueView = Utils.findRequiredViewAsType(source, R.id.tv_ping_value, StringFog.decrypt(""), TextView.class);
        target.tvPingUnit = Utils.findRequiredViewAsType(source, R.id.tv_ping_value_unit, StringFog.decrypt(""), TextView.class);
        target.downloadSpeedValueView = Utils.findRequiredViewAsType(source, R.id.tv_download_value, StringFog.decrypt(""), TextView.class);
        target.tvDownloadUnit = Utils.findRequiredViewAsType(source, R.id.tv_download_unit, StringFog.decrypt(""), TextView.class);
        target.uploadSpeedValueView = Utils.findRequiredViewAsType(source, R.id.tv_upload_value, StringFog.decrypt(""), TextView.class);
        target.tvUploadUnit = Utils.findRequiredViewAsType(source, R.id.tv_upload_unit, StringFog.decrypt(""), TextView.class);
        target.wifiState = Utils.findRequiredViewAsType(source, R.id.wifiState, StringFog.decrypt(""), AppCompatTextView.class);
        target.wifiContent = Utils.findRequiredViewAsType(source, R.id.wifiContent, StringFog.decrypt(""), AppCompatTextView.class);
        target.wifiStateBg = Utils.findRequiredViewAsType(source, R.id.wifiStateBg, StringFog.decrypt(""), AppCompatImageView.class);
        target.wifiStateIcon = Utils.findRequiredViewAsType(source, R.id.wifiStateIcon, StringFog.decrypt(""), AppCompatImageView.class);
        target.bubbleNetText = Utils.findRequiredViewAsType(source, R.id.bubbleNetText, StringFog.decrypt(""), AppCompatTextView.class);
        target.bubbleText = Utils.findRequiredViewAsType(source, R.id.bubbleText, StringFog.decrypt(""), AppCompatTextView.class);
        target.bubbleBatteryText = Utils.findRequiredViewAsType(source, R.id.bubbleBatteryText, StringFog.decrypt(""), AppCompatTextView.class);
        View view = Utils.findRequiredView(source, R.id.homeLottie, StringFog.decrypt(""));
        target.homeLottie = Utils.castView(view, R.id.homeLottie, StringFog.decrypt(""), LottieAnimationView.class);
        homeLottieView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.homeLottieClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.safeDiscoverLayout, StringFog.decrypt(""));
        safeDiscoverLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.securityCheckClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.netSpeedLayout, StringFog.decrypt(""));
        netSpeedLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.networkBoosterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.virusKillerLayout, StringFog.decrypt(""));
        virusKillerLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.virusKillerClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.dailyBoosterLayout, StringFog.decrypt(""));
        dailyBoosterLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dailyBoosterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.wifiBottomBg, StringFog.decrypt(""));
        wifiBottomBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoSpeedClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iconRocket, StringFog.decrypt(""));
        iconRocketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoSpeedClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.wifiBottomBtn, StringFog.decrypt(""));
        wifiBottomBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoSpeedClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.batteryLayout, StringFog.decrypt(""));
        batteryLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.batteryOptimizationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.cpuCoolLayout, StringFog.decrypt(""));
        cpuCoolLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cpuCoolClick();
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
        this.target = null;

        target.pingValueView = null;
        target.tvPingUnit = null;
        target.downloadSpeedValueView = null;
        target.tvDownloadUnit = null;
        target.uploadSpeedValueView = null;
        target.tvUploadUnit = null;
        target.wifiState = null;
        target.wifiContent = null;
        target.wifiStateBg = null;
        target.wifiStateIcon = null;
        target.bubbleNetText = null;
        target.bubbleText = null;
        target.bubbleBatteryText = null;
        target.homeLottie = null;
        homeLottieView.setOnClickListener(null);
        homeLottieView = null;
        safeDiscoverLayoutView.setOnClickListener(null);
        safeDiscoverLayoutView = null;
        netSpeedLayoutView.setOnClickListener(null);
        netSpeedLayoutView = null;
        virusKillerLayoutView.setOnClickListener(null);
        virusKillerLayoutView = null;
        dailyBoosterLayoutView.setOnClickListener(null);
        dailyBoosterLayoutView = null;
        wifiBottomBgView.setOnClickListener(null);
        wifiBottomBgView = null;
        iconRocketView.setOnClickListener(null);
        iconRocketView = null;
        wifiBottomBtnView.setOnClickListener(null);
        wifiBottomBtnView = null;
        batteryLayoutView.setOnClickListener(null);
        batteryLayoutView = null;
        cpuCoolLayoutView.setOnClickListener(null);
        cpuCoolLayoutView = null;
    }
}
