package com.garsarix.xywf.activity.wifi;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;

public class WifiSpeedScannerActivity_ViewBinding implements Unbinder {
  private WifiSpeedScannerActivity target;

  public WifiSpeedScannerActivity_ViewBinding(WifiSpeedScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WifiSpeedScannerActivity_ViewBinding(WifiSpeedScannerActivity target, View source) {
    this.target = target;

    target.wifiSpeedAnimationView = Utils.findRequiredViewAsType(source, R.id.wifi_scan_animation_view, StringFog.decrypt(""), LottieAnimationView.class);
    target.tvWifiSpeedStateChecker = Utils.findRequiredViewAsType(source, R.id.tv_wifi_speed_state_checker, StringFog.decrypt(""), TextView.class);
    target.wifiScanText = Utils.findRequiredViewAsType(source, R.id.wifi_scan_text, StringFog.decrypt(""), TextView.class);
    target.wifiScanProgress = Utils.findRequiredViewAsType(source, R.id.wifi_scan_progress, StringFog.decrypt(""), ProgressBar.class);
  }

  @Override
  public void unbind() {
    WifiSpeedScannerActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
    this.target = null;

    target.wifiSpeedAnimationView = null;
    target.tvWifiSpeedStateChecker = null;
    target.wifiScanText = null;
    target.wifiScanProgress = null;
  }
}
