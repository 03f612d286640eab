package com.garsarix.xywf.activity.wifi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.custom.dynamic.uicomponents.DialogBuilder;
import com.custom.dynamic.uicomponents.option.ButtonOption;
import com.custom.dynamic.uicomponents.option.DismissOption;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.base.BaseActivity;
import com.garsarix.xywf.service.SpeedTestService;
import com.garsarix.xywf.spd.InternetSpeedModel;
import com.garsarix.xywf.spd.SpeedTestType;
import com.garsarix.xywf.utils.IntentUtils;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description wifi测速中 页面 WifiSpeedScannerActivity
 */
public class WifiSpeedScannerActivity extends BaseActivity {

    private static final String TAG = WifiSpeedScannerActivity.class.getName();
    @BindView(R.id.wifi_scan_animation_view)
    LottieAnimationView wifiSpeedAnimationView;

    @BindView(R.id.tv_wifi_speed_state_checker)
    TextView tvWifiSpeedStateChecker;

    @BindView(R.id.wifi_scan_text)
    TextView wifiScanText;

    @BindView(R.id.wifi_scan_progress)
    ProgressBar wifiScanProgress;


    private double mInternetRouterDelayValue;
    private double mDownloadSpeedValue;
    private double mUploadSpeedValue;

    private boolean speedTestSucceed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_speed_scanner;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.wifi_speed));
        setupAnimation();
        //注册事件
        EventBus.getDefault().register(this);
        SpeedTestService.start(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpeedTestEvent(EventBusMessage eventBusMessage) {
        // 8001:ping进度 8002:下载进度 8003:测速结果 8004:测速出错 8005:上传进度
        if (eventBusMessage.getType() == EventType.PING_TESTING) {
            Pair<Integer, InternetSpeedModel> events = (Pair<Integer, InternetSpeedModel>) eventBusMessage.getMessage();
            if (null == events || null == events.first || null == events.second) {
                return;
            }
            int pingCount = events.first;

            Log.v(TAG, StringFog.decrypt("") + pingCount + StringFog.decrypt(""));

            int progress = pingCount * 25;
            wifiScanText.setText(progress + StringFog.decrypt(""));
            wifiScanProgress.setProgress(progress);
            tvWifiSpeedStateChecker.setText(StringFog.decrypt(""));
        } else if (eventBusMessage.getType() == EventType.SPEED_DOWNLOAD_TESTING) {
            Pair<Integer, InternetSpeedModel> events = (Pair<Integer, InternetSpeedModel>) eventBusMessage.getMessage();
            if (null == events || null == events.first || null == events.second) {
                return;
            }
            InternetSpeedModel info = events.second;

            tvWifiSpeedStateChecker.setText(StringFog.decrypt(""));
            wifiScanText.setText(info.getDownloadProgress().intValue() + StringFog.decrypt(""));
            wifiScanProgress.setProgress(info.getDownloadProgress().intValue());

        } else if (eventBusMessage.getType() == EventType.SPEED_TEST_SUCCESS) {
            Pair<Integer, InternetSpeedModel> events = (Pair<Integer, InternetSpeedModel>) eventBusMessage.getMessage();
            if (null == events || null == events.first || null == events.second) {
                return;
            }
            int speedTestType = events.first;
            InternetSpeedModel info = events.second;

            if (speedTestType == SpeedTestType.PING.getId()) {
                mInternetRouterDelayValue = info.getPingProgress().floatValue();
                Log.v(TAG, StringFog.decrypt("") + mInternetRouterDelayValue);
            } else if (speedTestType == SpeedTestType.DOWNLOAD.getId()) {
                mDownloadSpeedValue = info.getDownloadSpeed().doubleValue();
                Log.v(TAG, StringFog.decrypt("") + mDownloadSpeedValue);
            } else if (speedTestType == SpeedTestType.UPLOAD.getId()) {
                mUploadSpeedValue = info.getUploadSpeed().doubleValue();
                Log.v(TAG, StringFog.decrypt("") + mUploadSpeedValue);
                openResultActivity();
            }

        } else if (eventBusMessage.getType() == EventType.SPEED_TEST_FAILED) {
            Pair<Integer, String> events = (Pair<Integer, String>) eventBusMessage.getMessage();
            if (null == events || null == events.first || null == events.second) {
                return;
            }
            Log.e(TAG, events.second);
            speedTestSucceed = false;
            DialogBuilder.create(StringFog.decrypt(""))
                    .buttonOption(ButtonOption.BOTH)
                    .positiveButtonText(StringFog.decrypt(""))
                    .negativeButtonText(StringFog.decrypt(""))
                    .showCloseImage(false)
                    .outSideCancel(true)
                    .dismissAction(dismissOption -> {
                        if (dismissOption == DismissOption.POSITIVE) {
                            //重新扫描
                            SpeedTestService.start(WifiSpeedScannerActivity.this);
                        }
                        if (dismissOption == DismissOption.NEGATIVE) {
                            finish();
                        }
                    }).build().show(getSupportFragmentManager(), StringFog.decrypt(""));
        } else if (eventBusMessage.getType() == EventType.SPEED_UPLOAD_TESTING) {
            Pair<Integer, InternetSpeedModel> events = (Pair<Integer, InternetSpeedModel>) eventBusMessage.getMessage();
            if (null == events || null == events.first || null == events.second) {
                return;
            }
            InternetSpeedModel info = events.second;

            tvWifiSpeedStateChecker.setText(StringFog.decrypt(""));
            wifiScanText.setText(info.getUploadProgress().intValue() + StringFog.decrypt(""));
            wifiScanProgress.setProgress(info.getUploadProgress().intValue());

        }

    }


    private void openResultActivity() {
        speedTestSucceed = true;
        wifiSpeedAnimationView.cancelAnimation();
        Intent intent = new Intent(WifiSpeedScannerActivity.this, WifiSpeedStateResultActivity.class);
        IntentUtils.putExtra(intent, StringFog.decrypt(""), mInternetRouterDelayValue);
        IntentUtils.putExtra(intent, StringFog.decrypt(""), mDownloadSpeedValue);
        IntentUtils.putExtra(intent, StringFog.decrypt(""), mUploadSpeedValue);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onToolbarClick() {
        if (!speedTestSucceed) {
            showPersuadeDialog();
            return;
        }
        super.onToolbarClick();
    }

    @Override
    public void onBackPressed() {
        // 监听系统返回按钮退出逻辑
        if (!speedTestSucceed) {
            showPersuadeDialog();
            return;
        }
        super.onBackPressed();
    }


    /******************************************* 动画相关 | start *******************************************/
    private void setupAnimation() {
        wifiSpeedAnimationView.setSpeed(1.8f);
        wifiSpeedAnimationView.loop(true);
        wifiSpeedAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }
    /******************************************* 动画相关 | end *******************************************/


    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        //取消注册事件
        EventBus.getDefault().unregister(this);
        dismissPersuadeDialog();
        super.onDestroy();
        if (wifiSpeedAnimationView != null) {
            wifiSpeedAnimationView.clearAnimation();
        }
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, WifiSpeedScannerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
