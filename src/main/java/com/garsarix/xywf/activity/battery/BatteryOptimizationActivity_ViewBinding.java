package com.garsarix.xywf.activity.battery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.widgets.progress.WaterView;

public class BatteryOptimizationActivity_ViewBinding implements Unbinder {
  private BatteryOptimizationActivity target;

  private View optimizationView;

  public BatteryOptimizationActivity_ViewBinding(BatteryOptimizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BatteryOptimizationActivity_ViewBinding(final BatteryOptimizationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mWaterView = Utils.findRequiredViewAsType(source, R.id.wv_battery, StringFog.decrypt(""), WaterView.class);
    target.batteryNum = Utils.findRequiredViewAsType(source, R.id.tv_battery_num, StringFog.decrypt(""), TextView.class);
    target.batteryDes = Utils.findRequiredViewAsType(source, R.id.tv_battery_des, StringFog.decrypt(""), TextView.class);
    target.batteryTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, StringFog.decrypt(""), TextView.class);
    target.batteryStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, StringFog.decrypt(""), TextView.class);
    target.batteryHealth = Utils.findRequiredViewAsType(source, R.id.tv_health, StringFog.decrypt(""), TextView.class);
    target.batteryIcon = Utils.findRequiredViewAsType(source, R.id.iv_battery_icon, StringFog.decrypt(""), ImageView.class);
    target.fadsLayout = Utils.findRequiredViewAsType(source, R.id.fadsLayout, StringFog.decrypt(""), RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_optimization, StringFog.decrypt(""));
    optimizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startOptimization();
      }
    });
  }

  @Override
  public void unbind() {
    BatteryOptimizationActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
    this.target = null;

    target.mWaterView = null;
    target.batteryNum = null;
    target.batteryDes = null;
    target.batteryTemperature = null;
    target.batteryStatus = null;
    target.batteryHealth = null;
    target.batteryIcon = null;
    target.fadsLayout = null;

    optimizationView.setOnClickListener(null);
    optimizationView = null;
  }
}
