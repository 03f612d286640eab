package com.garsarix.xywf.activity.wifi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.widgets.button.RoundButton;
import com.garsarix.xywf.widgets.progress.RHorizontalProgressBar;

public class WifiSpeedStateResultActivity_ViewBinding implements Unbinder {
  private WifiSpeedStateResultActivity target;

  private View delaySpeedUpView;

  public WifiSpeedStateResultActivity_ViewBinding(WifiSpeedStateResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WifiSpeedStateResultActivity_ViewBinding(final WifiSpeedStateResultActivity target,
      View source) {
    this.target = target;

    target.networkSSIDView = Utils.findRequiredViewAsType(source, R.id.tv_network_ssid, StringFog.decrypt(""), TextView.class);
    target.wifiSpeedResultValue = Utils.findRequiredViewAsType(source, R.id.wifi_speed_result_value, StringFog.decrypt(""), TextView.class);
    target.wifiSpeedResultContent = Utils.findRequiredViewAsType(source, R.id.wifi_speed_result_content, StringFog.decrypt(""), TextView.class);
    target.tvVideoSpeedResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_speed_result_title, StringFog.decrypt(""), TextView.class);
    target.pbVideoSpeedResult = Utils.findRequiredViewAsType(source, R.id.pb_video_speed_result, StringFog.decrypt(""), RHorizontalProgressBar.class);
    target.rlWifiSpeedAds = Utils.findRequiredViewAsType(source, R.id.rl_wifi_speed_ads, StringFog.decrypt(""), RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_video_delay_speed_up, StringFog.decrypt(""));
    target.btnVideoDelaySpeedUp = Utils.castView(view, R.id.btn_video_delay_speed_up, StringFog.decrypt(""), RoundButton.class);
    delaySpeedUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startVideoSpeedUpActivity();
      }
    });
  }

  @Override
  public void unbind() {
    WifiSpeedStateResultActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
    this.target = null;

    target.networkSSIDView = null;
    target.wifiSpeedResultValue = null;
    target.wifiSpeedResultContent = null;
    target.tvVideoSpeedResultTitle = null;
    target.pbVideoSpeedResult = null;
    target.rlWifiSpeedAds = null;
    target.btnVideoDelaySpeedUp = null;

    delaySpeedUpView.setOnClickListener(null);
    delaySpeedUpView = null;
  }
}
