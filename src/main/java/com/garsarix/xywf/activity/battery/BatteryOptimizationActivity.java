package com.garsarix.xywf.activity.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.activity.finish.FinishActivity;
import com.garsarix.xywf.base.BaseActivity;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.garsarix.xywf.utils.SharePreferenceUtil;
import com.garsarix.xywf.widgets.progress.WaterView;

import java.math.BigDecimal;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class BatteryOptimizationActivity extends BaseActivity {

    @BindView(R.id.wv_battery)
    WaterView mWaterView;
    @BindView(R.id.tv_battery_num)
    TextView batteryNum;
    @BindView(R.id.tv_battery_des)
    TextView batteryDes;
    @BindView(R.id.tv_temperature)
    TextView batteryTemperature;
    @BindView(R.id.tv_status)
    TextView batteryStatus;
    @BindView(R.id.tv_health)
    TextView batteryHealth;
    @BindView(R.id.iv_battery_icon)
    ImageView batteryIcon;
    @BindView(R.id.fadsLayout)
    RelativeLayout fadsLayout;

    private static int FIRST_BROAD_CAST = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battery_opt;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.battery_opt_title));
        FIRST_BROAD_CAST = 1;
        registerReceiver(mBroadcastReceiver, new IntentFilter(StringFog.decrypt("")));
    }

    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (BatteryOptimizationActivity.this == null) {
                return;
            }
            String action = intent.getAction();
            if (StringFog.decrypt("").equals(action)) {
                try {
                    setLevel(intent);
                    setTemperature(intent);
                    setStatus(intent);
                    setHealth(intent);
                } catch (Exception e) {

                }
            }
        }
    };

    public static void start(Context context) {
        long time = (long) SharePreferenceUtil.get(context, StringFog.decrypt(""), 0l);
        if (System.currentTimeMillis() - time < TimeUnit.MINUTES.toMillis(30)) {
            FinishActivity.start(context, StringFog.decrypt(""));
        } else {
            Intent intent = new Intent(context, BatteryOptimizationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @OnClick(R.id.bt_optimization)
    public void startOptimization() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
        BatteryAppListActivity.start(this);
        finish();
    }

    private void setLevel(Intent intent) {
        int level = intent.getIntExtra(StringFog.decrypt(""), 0);
        int scale = intent.getIntExtra(StringFog.decrypt(""), 100);
        int num = level * 100 / scale;
        batteryNum.setText(num + StringFog.decrypt(""));

        BigDecimal levelValue = new BigDecimal((float) level / scale);
        float finalValue = levelValue.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        mWaterView.setKeepPercent(finalValue);

        // The description is only filled in on the first broadcast
        if (FIRST_BROAD_CAST > 1) {
            return;
        }

        if (num > 0 && num <= 10) {
            Random random = new Random();
            BigDecimal desValue = new BigDecimal(random.nextFloat());
            float des = desValue.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            batteryDes.setText(StringFog.decrypt("") + des + StringFog.decrypt(""));
        } else if (num > 10 && num < 30) {
            Random random = new Random();
            BigDecimal desValue = new BigDecimal(random.nextFloat() + 1);
            float des = desValue.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            batteryDes.setText(StringFog.decrypt("") + des + StringFog.decrypt(""));
        } else if (num >= 30 && num < 70) {
            Random random = new Random();
            BigDecimal desValue = new BigDecimal(random.nextFloat() + 2);
            float des = desValue.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            batteryDes.setText(StringFog.decrypt("") + des + StringFog.decrypt(""));
        } else if (num >= 70 && num <= 100) {
            Random random = new Random();
            BigDecimal desValue = new BigDecimal(random.nextFloat() + 3);
            float des = desValue.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            batteryDes.setText(StringFog.decrypt("") + des + StringFog.decrypt(""));
        }

        FIRST_BROAD_CAST++;
    }

    private void setTemperature(Intent intent) {
        int temp = intent.getIntExtra(StringFog.decrypt(""), -1);
        int num = temp / 10;
        batteryTemperature.setText(num + StringFog.decrypt(""));
    }

    private void setStatus(Intent intent) {
        int status = intent.getIntExtra(StringFog.decrypt(""), BatteryManager.BATTERY_STATUS_UNKNOWN);
        if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
            batteryIcon.setVisibility(View.VISIBLE);
            batteryStatus.setText(StringFog.decrypt(""));
        } else {
            batteryIcon.setVisibility(View.GONE);
            batteryStatus.setText(StringFog.decrypt(""));
        }
    }

    private void setHealth(Intent intent) {
        int health = intent.getIntExtra(StringFog.decrypt(""), BatteryManager.BATTERY_HEALTH_UNKNOWN);
        if (health == BatteryManager.BATTERY_HEALTH_GOOD) {
            batteryHealth.setText(StringFog.decrypt(""));
            batteryHealth.setTextColor(Color.parseColor(StringFog.decrypt("")));
        } else {
            batteryHealth.setText(StringFog.decrypt(""));
            batteryHealth.setTextColor(Color.parseColor(StringFog.decrypt("")));
        }
    }
}
