package com.garsarix.xywf.activity.finish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.library.ads.FAdsFullVideoInterstitial;
import com.library.ads.FAdsFullVideoInterstitialListener;
import com.library.ads.FAdsInterstitialFull;
import com.library.ads.FAdsInterstitialFullListener;
import com.library.ads.FAdsNative;
import com.library.ads.FAdsNativeSize;
import com.locker.app.security.applocker.ui.main.LockerMainActivity;
import com.niubi.guide.manager.UserGuideManager;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.activity.battery.BatteryOptimizationActivity;
import com.garsarix.xywf.activity.clean.CleanActivity;
import com.garsarix.xywf.activity.clean.MemoryCleanActivity;
import com.garsarix.xywf.activity.cool.CPUCoolActivity;
import com.garsarix.xywf.activity.notification.NotificationActivity;
import com.garsarix.xywf.activity.permission.SecurityCheckActivity;
import com.garsarix.xywf.activity.video.KSActivity;
import com.garsarix.xywf.activity.video.TikTokActivity;
import com.garsarix.xywf.activity.video.WaterMelonVideoActivity;
import com.garsarix.xywf.activity.virus.VirusScanningActivity;
import com.garsarix.xywf.activity.wifi.SpeedUpActivity;
import com.garsarix.xywf.activity.zh.WXScanActivity;
import com.garsarix.xywf.adapter.FinishItemAdapter;
import com.garsarix.xywf.model.FinishModel;
import com.garsarix.xywf.utils.SharePreferenceUtil;
import com.garsarix.xywf.utils.UtilsKt;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.garsarix.xywf.utils.sp.helper.AppCacheHelper;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinishActivity extends AppCompatActivity {
    public static final String FINISH_TYPE = StringFog.decrypt("");
    public static final String EVENT_TYPE_NETWORK_SPEED = StringFog.decrypt("");
    public static final String EVENT_TYPE_VIRUS = StringFog.decrypt("");
    public static final String EVENT_TYPE_DAILY_SPEED = StringFog.decrypt("");
    public static final String EVENT_TYPE_NOTIFICATION = StringFog.decrypt("");
    public static final String EVENT_DEEP_CLEAN = StringFog.decrypt("");
    public static final String EVENT_TYPE_TIK_TOK = StringFog.decrypt("");
    public static final String EVENT_TYPE_WATER_MELON = StringFog.decrypt("");
    public static final String EVENT_TYPE_KS = StringFog.decrypt("");
    public static final String EVENT_TYPE_BATTERY = StringFog.decrypt("");
    public static final String EVENT_TYPE_CPU = StringFog.decrypt("");
    public static final String EVENT_TYPE_SECURITY_CHECK = StringFog.decrypt("");
    private FinishItemAdapter adapter;
    @BindView(R.id.big_title)
    TextView bigTitle;
    @BindView(R.id.small_title)
    TextView smallTitle;
    @BindView(R.id.halvesLeftIcon)
    AppCompatImageView halvesLeftIcon;
    @BindView(R.id.halvesLeftTitle)
    AppCompatTextView halvesLeftTitle;
    @BindView(R.id.halvesLeftContent)
    AppCompatTextView halvesLeftContent;
    @BindView(R.id.halvesLeftBubble)
    AppCompatImageView halvesLeftBubble;
    @BindView(R.id.halvesRightIcon)
    AppCompatImageView halvesRightIcon;
    @BindView(R.id.halvesRightTitle)
    AppCompatTextView halvesRightTitle;
    @BindView(R.id.halvesRightContent)
    AppCompatTextView halvesRightContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.adsLayout)
    RelativeLayout adsLayout;
    private int randomPercentageIncrease;
    private String leftType;
    private String rightType;

    @Override
    protected void onStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        ButterKnife.bind(this);
        String type = getIntent().getStringExtra(FINISH_TYPE);
        initView(type);
        initData(type);
        UserGuideManager.observeInAppModule(this);
        initAds(type);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> onBackPressed());
        EventBus.getDefault().register(this);
    }

    private void initView(String type) {
        setTitle(type);
        adapter = new FinishItemAdapter();
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initData(String type) {
        FinishModel rule = UtilsKt.finishRuleData(this, type);
        leftType = rule.getLeft().getSecurityEntryItemType();
        rightType = rule.getRight().getSecurityEntryItemType();
        halvesLeftIcon.setImageResource(rule.getLeft().getSecurityImageRes());
        halvesLeftTitle.setText(rule.getLeft().getSecurityTitle());
        halvesLeftContent.setText(rule.getLeft().getSecurityContent());
        if (rule.getLeft().getSecurityEntryItemType().equals(StringFog.decrypt(""))) {
            halvesLeftBubble.setVisibility(View.VISIBLE);
        }
        halvesRightIcon.setImageResource(rule.getRight().getSecurityImageRes());
        halvesRightTitle.setText(rule.getRight().getSecurityTitle());
        halvesRightContent.setText(rule.getRight().getSecurityContent());
        adapter.updateData(rule.getList(), type);
    }

    private void initAds(String type) {
        if (EVENT_TYPE_TIK_TOK.equals(type) || EVENT_TYPE_WATER_MELON.equals(type) || EVENT_TYPE_KS.equals(type)) {
            showInterstitialVideo(EVENT_TYPE_TIK_TOK);
        } else if (EVENT_TYPE_NOTIFICATION.equals(type) || EVENT_TYPE_CPU.equals(type) || EVENT_TYPE_BATTERY.equals(type) || EVENT_DEEP_CLEAN.equals(type) || EVENT_TYPE_SECURITY_CHECK.equals(type) || EVENT_TYPE_VIRUS.equals(type) || EVENT_TYPE_DAILY_SPEED.equals(type) || EVENT_TYPE_NETWORK_SPEED.equals(type)) {
            showInterstitialVideo(type);
        } else {
            showInterstitialDefault();
        }
    }

    private void showAdsView(String type, RelativeLayout adsLayout) {
        FAdsNative nativeAds = new FAdsNative();
        nativeAds.show(this, StringFog.decrypt(""), FAdsNativeSize.NATIVE_375x255, adsLayout, null, StringFog.decrypt(""));
    }

    private void showInterstitialDefault() {
        FAdsFullVideoInterstitial.show(this, StringFog.decrypt(""),
                new FAdsFullVideoInterstitialListener() {
                    @Override
                    public void onInterstitialAdClosed() {
                        showInterstitialDefaultImage();
                    }

                    @Override
                    public void onInterstitialAdShowFailed(String msg) {
                        showInterstitialDefaultImage();
                    }
                }, StringFog.decrypt(""));
    }

    private void showInterstitialDefaultImage() {
        FAdsInterstitialFull.show(this, StringFog.decrypt(""),
                new FAdsInterstitialFullListener() {
                    @Override
                    public void onInterstitialAdClosed() {

                    }

                    @Override
                    public void onInterstitialAdShowFailed(String msg) {

                    }
                }, StringFog.decrypt(""));
    }

    private void showInterstitialVideo(final String type) {
        String videoAds;
        if (EVENT_TYPE_TIK_TOK.equals(type)) {
            videoAds = StringFog.decrypt("");
        } else if (EVENT_TYPE_CPU.equals(type)) {
            videoAds = StringFog.decrypt("");
        } else if (EVENT_TYPE_BATTERY.equals(type)) {
            videoAds = StringFog.decrypt("");
        } else if (EVENT_DEEP_CLEAN.equals(type)) {
            videoAds = StringFog.decrypt("");
        } else if (EVENT_TYPE_VIRUS.equals(type)) {
            videoAds = StringFog.decrypt("");
        } else if (EVENT_TYPE_SECURITY_CHECK.equals(type)) {
            videoAds = StringFog.decrypt("");
        } else if (EVENT_TYPE_DAILY_SPEED.equals(type)) {
            videoAds = StringFog.decrypt("");
        } else if (EVENT_TYPE_NETWORK_SPEED.equals(type)) {
            videoAds = StringFog.decrypt("");
        } else {
            videoAds = StringFog.decrypt("");
        }

        FAdsFullVideoInterstitial.show(this, videoAds,
                new FAdsFullVideoInterstitialListener() {
                    @Override
                    public void onInterstitialAdClosed() {
                        showInterstitialImage(type);
                    }

                    @Override
                    public void onInterstitialAdShowFailed(String msg) {
                        showInterstitialImage(type);
                    }
                });
    }

    private void showInterstitialImage(String type) {
        String imageAds;
        if (EVENT_TYPE_TIK_TOK.equals(type)) {
            imageAds = StringFog.decrypt("");
        } else if (EVENT_TYPE_CPU.equals(type)) {
            imageAds = StringFog.decrypt("");
        } else if (EVENT_TYPE_BATTERY.equals(type)) {
            imageAds = StringFog.decrypt("");
        } else if (EVENT_DEEP_CLEAN.equals(type)) {
            imageAds = StringFog.decrypt("");
        } else if (EVENT_TYPE_VIRUS.equals(type)) {
            imageAds = StringFog.decrypt("");
        } else if (EVENT_TYPE_SECURITY_CHECK.equals(type)) {
            imageAds = StringFog.decrypt("");
        } else if (EVENT_TYPE_DAILY_SPEED.equals(type)) {
            imageAds = StringFog.decrypt("");
        } else if (EVENT_TYPE_NETWORK_SPEED.equals(type)) {
            imageAds = StringFog.decrypt("");
        } else {
            imageAds = StringFog.decrypt("");
        }
        FAdsInterstitialFull.show(this, imageAds,
                new FAdsInterstitialFullListener() {
                    @Override
                    public void onInterstitialAdClosed() {

                    }

                    @Override
                    public void onInterstitialAdShowFailed(String msg) {

                    }
                });
    }


    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new EventBusMessage<>(EventType.FINISH_ADS, new Pair<>(1, 1)));
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        FAdsInterstitialFull.onDestroy();
        FAdsFullVideoInterstitial.onDestroy();
    }

    @OnClick({R.id.halvesLeftIcon, R.id.halvesLeftTitle, R.id.halvesLeftContent, R.id.halvesLeftBubble})
    void halvesLeftClick() {
        EventBus.getDefault().post(new EventBusMessage<>(EventType.FINISH_ITEM_CLICK, new Pair<>(leftType, 0)));
    }

    @OnClick({R.id.halvesRightIcon, R.id.halvesRightTitle, R.id.halvesRightContent})
    void halvesRightClick() {
        EventBus.getDefault().post(new EventBusMessage<>(EventType.FINISH_ITEM_CLICK, new Pair<>(rightType, 0)));
    }

    public static void start(Context context, String type) {
        Intent starter = new Intent(context, FinishActivity.class);
        starter.putExtra(FINISH_TYPE, type);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    public static void startWithFinish(Activity activity, String type) {
        Intent starter = new Intent(activity, FinishActivity.class);
        starter.putExtra(FINISH_TYPE, type);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(starter);
        activity.finish();
    }


    private void setTitle(String type) {
        if (TextUtils.isEmpty(type)) return;
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        if (EVENT_DEEP_CLEAN.equals(type)) {
            bigTitle.setText(StringFog.decrypt(""));
            smallTitle.setText(StringFog.decrypt(""));
            toolbarTitle.setText(getResources().getString(R.string.cache_title));
        } else if (EVENT_TYPE_TIK_TOK.equals(type) || EVENT_TYPE_KS.equals(type)) {
            toolbarTitle.setText(getResources().getString(type.equals(EVENT_TYPE_TIK_TOK) ? R.string.tiktok_title : R.string.ks_title));
            bigTitle.setText(StringFog.decrypt(""));
            smallTitle.setText(StringFog.decrypt(""));
        } else if (EVENT_TYPE_WATER_MELON.equals(type)) {
            toolbarTitle.setText(getResources().getString(R.string.water_melon_title));
            if ((boolean) SharePreferenceUtil.get(this, StringFog.decrypt(""), false)) {
                bigTitle.setText(StringFog.decrypt(""));
            } else {
                bigTitle.setText(StringFog.decrypt(""));
            }
            smallTitle.setText(StringFog.decrypt(""));
        } else if (EVENT_TYPE_BATTERY.equals(type)) {
            toolbarTitle.setText(getResources().getString(R.string.battery_opt_title));
            Random random = new Random();
            int randomNumber = random.nextInt(20) + 10;
            bigTitle.setText(StringFog.decrypt("") + randomNumber + StringFog.decrypt(""));
            smallTitle.setText(StringFog.decrypt(""));
        } else if (EVENT_TYPE_CPU.equals(type)) {
            toolbarTitle.setText(getResources().getString(R.string.cpu_title));
            bigTitle.setText(getResources().getString(R.string.finish_cpu_big_title));
            smallTitle.setText(StringFog.decrypt(""));
        } else if (EVENT_TYPE_NOTIFICATION.equals(type)) {
            toolbarTitle.setText(getResources().getString(R.string.notification_clean_title));
            String notificationNum = (String) SharePreferenceUtil.get(this, StringFog.decrypt(""), StringFog.decrypt(""));
            String text = String.format(getString(R.string.notification_finish_sub_title), notificationNum);
            bigTitle.setText(getString(R.string.notification_finish_title));
            smallTitle.setText(text);
        } else if (EVENT_TYPE_DAILY_SPEED.equals(type)) {
            toolbarTitle.setText(getResources().getString(R.string.ram_title));
            if (AppCacheHelper.isReducedMemory(this)) {
                long mb = AppCacheHelper.getLastReducedMemory(this);
                bigTitle.setText(getString(R.string.finish_speed_big_title, Formatter.formatShortFileSize(this, mb)));
            } else {
                bigTitle.setText(getString(R.string.finish_speed_big_title_text));
            }
            smallTitle.setText(StringFog.decrypt(""));
        } else if (EVENT_TYPE_VIRUS.equals(type)) {
            toolbarTitle.setText(getResources().getString(R.string.virus_title));
            bigTitle.setText(getString(R.string.finish_virus_big_title));
            smallTitle.setText(StringFog.decrypt(""));
        } else if (EVENT_TYPE_NETWORK_SPEED.equals(type)) {
            toolbarTitle.setText(getResources().getString(R.string.finish_wifi));
            randomPercentageIncrease = generatePercentageIncrease(15, 30);
            bigTitle.setText(getString(R.string.speed_up_result_title, randomPercentageIncrease) + StringFog.decrypt(""));
            int last_speed = (int) SharePreferenceUtil.get(this, StringFog.decrypt(""), 0);
            smallTitle.setText(StringFog.decrypt(""));
        } else if (EVENT_TYPE_SECURITY_CHECK.equals(type)) {
            toolbarTitle.setText(getResources().getString(R.string.security_check_title));
            bigTitle.setText(StringFog.decrypt(""));
            smallTitle.setText(StringFog.decrypt(""));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishItemClick(EventBusMessage<String, Integer> message) {
        if (message.getType() == EventType.FINISH_ITEM_CLICK) {
            String type = message.getMessage().first;
            if (type != null) {
                if (type.equals(StringFog.decrypt(""))) {
                    NotificationActivity.start(this);
                } else if (type.equals(StringFog.decrypt(""))) {
                    TikTokActivity.start(this);
                } else if (type.equals(StringFog.decrypt(""))) {//省电
                    BatteryOptimizationActivity.start(this);
                } else if (type.equals(StringFog.decrypt(""))) {//清理
                    CleanActivity.start(this);
                } else if (type.equals(StringFog.decrypt(""))) {
                    VirusScanningActivity.start(this);
                } else if (type.equals(StringFog.decrypt(""))) {
                    CPUCoolActivity.start(this);
                } else if (type.equals(StringFog.decrypt(""))) {
                    MemoryCleanActivity.start(this);
                } else if (type.equals(StringFog.decrypt(""))) {
                    KSActivity.start(this);
                } else if (type.equals(StringFog.decrypt(""))) {
                    WaterMelonVideoActivity.start(this);
                } else if (type.equals(StringFog.decrypt(""))) {
                    SpeedUpActivity.start(this);
                } else if (type.equals(StringFog.decrypt(""))) {
                    SecurityCheckActivity.start(this);
                } else if (type.equals(StringFog.decrypt(""))) {
                    WXScanActivity.start(this);
                } else if (type.equals(StringFog.decrypt(""))) {
                    startActivity(LockerMainActivity.newIntent(this));
                }
                finish();
            }
        }
    }


    private int generatePercentageIncrease(int min, int max) {
        Random random = new Random();
        return min + random.nextInt(max) % (max - min + 1);
    }
}
