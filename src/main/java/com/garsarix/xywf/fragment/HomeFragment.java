package com.garsarix.xywf.fragment;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.custom.dynamic.uicomponents.DialogMessageBuilder;
import com.custom.dynamic.uicomponents.model.rule.LinkRule;
import com.custom.permission.StormPermission;
import com.custom.permission.factory.PermissionDialogFactory;
import com.custom.permission.option.PermissionRationaleOption;
import com.custom.permission.utils.PermissionUtil;
import com.library.ads.FAdsSplash;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.activity.battery.BatteryOptimizationActivity;
import com.garsarix.xywf.activity.clean.MemoryCleanActivity;
import com.garsarix.xywf.activity.cool.CPUCoolActivity;
import com.garsarix.xywf.activity.permission.SecurityCheckActivity;
import com.garsarix.xywf.activity.virus.VirusScanningActivity;
import com.garsarix.xywf.activity.wifi.SpeedTestActivity;
import com.garsarix.xywf.activity.wifi.SpeedUpActivity;
import com.garsarix.xywf.base.BaseFragment;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.garsarix.xywf.service.NetworkObserver;
import com.garsarix.xywf.utils.SharePreferenceUtil;
import com.garsarix.xywf.utils.UtilsKt;
import com.garsarix.xywf.utils.WifiUtil;

import java.util.Objects;

public class HomeFragment extends BaseFragment {
    private static final String TAG = "HomeFragment";


    //dashboard
    @BindView(R.id.tv_ping_value)
    TextView pingValueView;
    @BindView(R.id.tv_ping_value_unit)
    TextView tvPingUnit;

    @BindView(R.id.tv_download_value)
    TextView downloadSpeedValueView;
    @BindView(R.id.tv_download_unit)
    TextView tvDownloadUnit;

    @BindView(R.id.tv_upload_value)
    TextView uploadSpeedValueView;
    @BindView(R.id.tv_upload_unit)
    TextView tvUploadUnit;

    //wifi
    @BindView(R.id.wifiState)
    AppCompatTextView wifiState;
    @BindView(R.id.wifiContent)
    AppCompatTextView wifiContent;
    @BindView(R.id.wifiStateBg)
    AppCompatImageView wifiStateBg;
    @BindView(R.id.wifiStateIcon)
    AppCompatImageView wifiStateIcon;

    //bubble
    @BindView(R.id.bubbleNetText)
    AppCompatTextView bubbleNetText;
    @BindView(R.id.bubbleText)
    AppCompatTextView bubbleText;
    @BindView(R.id.bubbleBatteryText)
    AppCompatTextView bubbleBatteryText;

    //lottie
    @BindView(R.id.homeLottie)
    LottieAnimationView homeLottie;

    private NetworkObserver networkObserver;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void attachFragment() {
        registerWifiStateObserver();
        checkPermission();
        checkTodayFirst();
    }

    @Override
    public void onResume() {
        super.onResume();
        Object value = SharePreferenceUtil.get(requireContext(), StringFog.decrypt(""), "");
        setSpeedDashBoardData(Objects.requireNonNull(value).toString());
    }

    private void setSpeedDashBoardData(String speedData) {
        if (!TextUtils.isEmpty(speedData)) {
            String[] values = speedData.split(StringFog.decrypt(""));
            pingValueView.setText(values[0]);
            tvPingUnit.setText(getResources().getText(R.string.wifi_dashboard_unit_MS));
            String[] download = values[1].split(" ");
            downloadSpeedValueView.setText(download[0]);
            tvDownloadUnit.setText(download[1]);
            String[] upload = values[2].split(" ");
            uploadSpeedValueView.setText(upload[0]);
            tvUploadUnit.setText(upload[1]);
        }
    }

    private void resetSpeedDash() {
        pingValueView.setText(getResources().getText(R.string.wifi_dashboard_place_holder));
        tvPingUnit.setText("");
        downloadSpeedValueView.setText(getResources().getText(R.string.wifi_dashboard_place_holder));
        tvDownloadUnit.setText("");
        uploadSpeedValueView.setText(getResources().getText(R.string.wifi_dashboard_place_holder));
        tvUploadUnit.setText("");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        networkObserver.stop();
    }

    private void checkPermission() {
        boolean isOverlayEnable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PermissionUtil.isOverlayEnable(requireContext()) : true;
        if (isOverlayEnable) {
            homeLottie.clearAnimation();
            homeLottie.setVisibility(View.GONE);
        } else {
            homeLottie.playAnimation();
        }
    }

    private void registerWifiStateObserver() {
        networkObserver = new NetworkObserver(requireContext(), new NetworkObserver.INetworkListener() {
            @Override
            public void onNetworkConnected(Context context) {

            }

            @Override
            public void onMobileConnected(Context context) {
                PageTrackUtils.trackPage(requireActivity(), StringFog.decrypt(""));
                wifiState.setText(getResources().getText(R.string.wifi_connect));
                wifiContent.setText(getResources().getText(R.string.wifi_text_1));
                wifiStateBg.setImageResource(R.mipmap.wifi_state_bg);
                wifiStateIcon.setImageResource(R.mipmap.icon_connect);
            }

            @Override
            public void onWifiConnected(Context context) {
                wifiState.setText(getResources().getText(R.string.wifi_connect));
                wifiContent.setText(getResources().getText(R.string.wifi_text_1));
                wifiStateBg.setImageResource(R.mipmap.wifi_state_bg);
                wifiStateIcon.setImageResource(R.mipmap.icon_connect);
                PageTrackUtils.trackPage(requireActivity(), StringFog.decrypt(""));
            }

            @Override
            public void onNetworkUnConnected(Context context) {
                PageTrackUtils.trackPage(requireActivity(), StringFog.decrypt(""));
                wifiState.setText(getResources().getText(R.string.wifi_not_connect));
                wifiContent.setText(getResources().getText(R.string.wifi_text_2));
                wifiStateBg.setImageResource(R.mipmap.wifi_state_bg_dis);
                wifiStateIcon.setImageResource(R.mipmap.icon_connect_dis);
                resetSpeedDash();
            }
        });
    }

    private void checkTodayFirst() {
        if (UtilsKt.checkDeepClean(requireContext())) {
            bubbleText.setVisibility(View.VISIBLE);
        }

        if (UtilsKt.checkNet(requireContext())) {
            bubbleNetText.setVisibility(View.VISIBLE);
        }
        if (UtilsKt.checkBattery(requireContext())) {
            bubbleBatteryText.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.safeDiscoverLayout)
    public void securityCheckClick() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
        if (WifiUtil.isConnect(requireActivity())) {
            SharePreferenceUtil.put(requireContext(), StringFog.decrypt(""), (long) 0);
            SecurityCheckActivity.start(requireContext());
        } else {
            Toast.makeText(requireActivity(), StringFog.decrypt(""), Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.netSpeedLayout)
    public void networkBoosterClick() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
        if (WifiUtil.isConnect(requireActivity())) {
            SharePreferenceUtil.put(requireContext(), StringFog.decrypt(""), (long) 0);
            bubbleNetText.setVisibility(View.GONE);
            SpeedTestActivity.start(requireContext());
        } else {
            Toast.makeText(requireActivity(), StringFog.decrypt(""), Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.virusKillerLayout)
    public void virusKillerClick() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
        VirusScanningActivity.start(requireContext());
    }

    @OnClick(R.id.dailyBoosterLayout)
    public void dailyBoosterClick() {
        SharePreferenceUtil.put(requireContext(), StringFog.decrypt(""), (long) 0);
        bubbleText.setVisibility(View.GONE);
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
        MemoryCleanActivity.start(requireContext());
    }

    @OnClick({R.id.iconRocket, R.id.wifiBottomBg, R.id.wifiBottomBtn})
    public void gotoSpeedClick() {
        SpeedUpActivity.start(requireContext());
    }

    @OnClick(R.id.batteryLayout)
    public void batteryOptimizationClick() {
        SharePreferenceUtil.put(requireContext(), StringFog.decrypt(""), (long) 0);
        bubbleBatteryText.setVisibility(View.GONE);
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
        BatteryOptimizationActivity.start(requireContext());
    }

    @OnClick(R.id.cpuCoolLayout)
    public void cpuCoolClick() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
        CPUCoolActivity.start(requireContext());
    }

    @OnClick(R.id.homeLottie)
    public void homeLottieClick() {
        FAdsSplash.TURN_OFF = true;
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
        StormPermission.with(requireActivity())
                .rationaleOption(PermissionRationaleOption.NONE)
                .permission(StringFog.decrypt(""))
                .withPersuadePage(false)
                .withCustomPersuadeDialog(persuadePermissions -> PermissionDialogFactory.createPersuadeDialog(
                                requireActivity(),
                                R.string.permission_request_dialog_title,
                                DialogMessageBuilder.create()
                                        .addMessageWithLink(
                                                StringFog.decrypt(""),
                                                new LinkRule(2, 7, null
                                                ))
                        ))
                .onGranted(data -> {
                    FAdsSplash.TURN_OFF = false;
                    homeLottie.clearAnimation();
                    homeLottie.setVisibility(View.GONE);
                }).onDenied(data -> FAdsSplash.TURN_OFF = false).request();
    }

}
