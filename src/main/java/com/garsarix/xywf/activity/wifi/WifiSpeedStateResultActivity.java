package com.garsarix.xywf.activity.wifi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.library.ads.FAdsFullVideoInterstitial;
import com.library.ads.FAdsFullVideoInterstitialListener;
import com.library.ads.FAdsInterstitialFull;
import com.library.ads.FAdsInterstitialFullListener;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.garsarix.xywf.utils.SharePreferenceUtil;
import com.garsarix.xywf.widgets.button.RoundButton;
import com.garsarix.xywf.widgets.progress.RHorizontalProgressBar;

import java.text.DecimalFormat;
import java.util.Random;

/**
 * @Description wifi测速结果 页面 WifiSpeedStateResultActivity
 */
public class WifiSpeedStateResultActivity extends AppCompatActivity {
    public static final String KEY_PING = StringFog.decrypt("");
    public static final String KEY_DOWNLOAD = StringFog.decrypt("");
    public static final String KEY_UPLOAD = StringFog.decrypt("");


    @BindView(R.id.tv_network_ssid)
    TextView networkSSIDView;
    @BindView(R.id.wifi_speed_result_value)
    TextView wifiSpeedResultValue;
    @BindView(R.id.wifi_speed_result_content)
    TextView wifiSpeedResultContent;
    @BindView(R.id.tv_video_speed_result_title)
    TextView tvVideoSpeedResultTitle;
    @BindView(R.id.pb_video_speed_result)
    RHorizontalProgressBar pbVideoSpeedResult;
    @BindView(R.id.rl_wifi_speed_ads)
    RelativeLayout rlWifiSpeedAds;
    @BindView(R.id.btn_video_delay_speed_up)
    RoundButton btnVideoDelaySpeedUp;


    private boolean enableIntent = true;

    /**
     * 设置透明沉浸式状态栏
     */
    @Override
    protected void onStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_speed_result);
        ButterKnife.bind(this);
        TextView tv = findViewById(R.id.toolbar_title);
        tv.setText(getString(R.string.wifi_speed_result));

        getIntentParams();
        //关闭返回上一页
        findViewById(R.id.toolbar_back).setOnClickListener(view -> onBackPressed());
    }

    @OnClick(R.id.btn_video_delay_speed_up)
    void startVideoSpeedUpActivity() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
        showAd();
    }

    private void showAd() {
        // 全屏视频插屏广告
        FAdsFullVideoInterstitial.show(this, StringFog.decrypt(""), new FAdsFullVideoInterstitialListener() {
            @Override
            public void onInterstitialAdClosed() {
                showImage();
            }

            @Override
            public void onInterstitialAdShowFailed(String msg) {
                showImage();
            }
        }, StringFog.decrypt(""));
    }

    /**
     * 视频广告关闭或未显示后，显示图片插屏广告
     */
    private void showImage() {
        FAdsInterstitialFull.show(this, StringFog.decrypt(""), new FAdsInterstitialFullListener() {
            @Override
            public void onInterstitialAdClosed() {
                startSpeedUp();
            }

            @Override
            public void onInterstitialAdShowFailed(String msg) {
                if (enableIntent) {
                    enableIntent = false;
                    startSpeedUp();
                }
            }
        }, StringFog.decrypt(""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FAdsFullVideoInterstitial.onDestroy();
        FAdsInterstitialFull.onDestroy();
    }

    private void startSpeedUp() {
        // 进入加速页面
        SpeedUpActivity.start(this);
        finish();
    }

    /**
     * 初始化数据
     */
    private void getIntentParams() {
        Intent intent = getIntent();
        double downloadSpeedBL = intent.getDoubleExtra(KEY_DOWNLOAD, 0); //下载速度
        double upLoadSpeedZJ = intent.getDoubleExtra(KEY_UPLOAD, 0);//上传速度
        double pingDelay = intent.getDoubleExtra(KEY_PING, 0);//网络延迟

        int communityDelay = generateCommunityDelay();

        int netWorkDelay = (int) (pingDelay + communityDelay);

        //更新延迟数据展示
        setDelayDate(netWorkDelay);

        //更新下载数据展示
        setDownloadData(downloadSpeedBL, upLoadSpeedZJ);
    }


    /**
     * 计算小区网络延迟数据，范围 15~20
     */
    private int generateCommunityDelay() {
        Random random = new Random();
        return random.nextInt(20) % 6 + 15;
    }


    private void setDelayDate(double delayTime) {
        // >100 红色 显著延迟
        // 51~100 红色 轻微延迟
        // 31~50 黑色 无明显延迟
        // 1~30 无延迟
        // ≤0 显著延迟
        String delayReslutTip;
        if (delayTime > 100) {
            delayReslutTip = getString(R.string.internet_significant_delay);
            wifiSpeedResultContent.setTextColor(getResources().getColor(R.color.red));
        } else if (delayTime > 50) {
            delayReslutTip = getString(R.string.internet_little_delay);
            wifiSpeedResultContent.setTextColor(getResources().getColor(R.color.red));
        } else if (delayTime > 30) {
            delayReslutTip = getString(R.string.internet_no_noticeable_delay);
            wifiSpeedResultContent.setTextColor(getResources().getColor(R.color.black));
        } else {
            if (delayTime > 0) {
                delayReslutTip = getString(R.string.internet_no_delay);
            } else {
                delayReslutTip = getString(R.string.internet_significant_delay);
            }
        }

        wifiSpeedResultContent.setText(delayReslutTip);
    }


    /**
     * 更新下载速度显示
     *
     * @param downloadSpeedBL 下载速度
     * @param uploadSpeedZJ   上传速度
     */
    private void setDownloadData(double downloadSpeedBL, double uploadSpeedZJ) {
        // 4个等级: Poor 512K/s以下, Fair 512K/s以上, Good 1M/s以上, Excellent 2M/s以上


        int netSpeedLevel;//-1:无网络 0:Poor 1:Fair 2:Good 3:Excellent
        if (downloadSpeedBL > 2 * 1024 * 1024) {  //2M以上
            netSpeedLevel = 3;
        } else if (downloadSpeedBL > 1024 * 1024) { // Good
            netSpeedLevel = 2;
        } else if (downloadSpeedBL > 512 * 1024) {
            netSpeedLevel = 1;
        } else if (downloadSpeedBL > 0) {
            netSpeedLevel = 0;
        } else {
            netSpeedLevel = -1;
        }

        networkSSIDView.setText(getString(R.string.internet_current_speed, formatFileSize(downloadSpeedBL)));
        wifiSpeedResultValue.setText(StringFog.decrypt(""));
        SharePreferenceUtil.put(this, StringFog.decrypt(""), (int) downloadSpeedBL);

        pbVideoSpeedResult.setCurIndex(netSpeedLevel);
    }

    private String formatFileSize(double downloadSpeedBL) {
        double bl2zj = 1024;
        double zj2kb = 1024;
        double kb2mb = 1024;
        double mb2gb = 1024;
        DecimalFormat df = new DecimalFormat(StringFog.decrypt(""));
        String retData;
        if (downloadSpeedBL / bl2zj / zj2kb / kb2mb / mb2gb > 1) {
            retData = df.format(downloadSpeedBL / bl2zj / zj2kb / kb2mb / mb2gb).concat(" ");
        } else if (downloadSpeedBL / bl2zj / zj2kb / kb2mb > 1) {
            retData = df.format(downloadSpeedBL / bl2zj / zj2kb / kb2mb);
        } else if (downloadSpeedBL / bl2zj / zj2kb > 1) {
            retData = df.format(downloadSpeedBL / bl2zj / zj2kb).concat(StringFog.decrypt(""));
        } else if (downloadSpeedBL / bl2zj > 1) {
            retData = df.format(downloadSpeedBL / bl2zj).concat(StringFog.decrypt(""));
        } else {
            retData = df.format(downloadSpeedBL);
        }
        return retData;
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, WifiSpeedStateResultActivity.class));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
