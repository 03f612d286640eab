package com.garsarix.xywf.activity.video;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;

public class WaterMelonAnimationActivity_ViewBinding implements Unbinder {
  private WaterMelonAnimationActivity target;

  public WaterMelonAnimationActivity_ViewBinding(WaterMelonAnimationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaterMelonAnimationActivity_ViewBinding(WaterMelonAnimationActivity target,
      View source) {
    this.target = target;

    target.cleanAnimation = Utils.findRequiredViewAsType(source, R.id.animation_view, StringFog.decrypt(""), LottieAnimationView.class);
    target.videoProgress = Utils.findRequiredViewAsType(source, R.id.video_progress, StringFog.decrypt(""), ProgressBar.class);
    target.videoText = Utils.findRequiredViewAsType(source, R.id.video_text, StringFog.decrypt(""), TextView.class);
  }

  @Override
  public void unbind() {
    WaterMelonAnimationActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
    this.target = null;

    target.cleanAnimation = null;
    target.videoProgress = null;
    target.videoText = null;
  }
}
