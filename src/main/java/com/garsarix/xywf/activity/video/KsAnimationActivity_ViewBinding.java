package com.garsarix.xywf.activity.video;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;

public class KsAnimationActivity_ViewBinding implements Unbinder {
  private KsAnimationActivity target;

  @UiThread
  public KsAnimationActivity_ViewBinding(KsAnimationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KsAnimationActivity_ViewBinding(KsAnimationActivity target, View source) {
    this.target = target;

    target.cleanAnimation = Utils.findRequiredViewAsType(source, R.id.animation_view, StringFog.decrypt(""), LottieAnimationView.class);
    target.videoProgress = Utils.findRequiredViewAsType(source, R.id.video_progress, StringFog.decrypt(""), ProgressBar.class);
    target.videoText = Utils.findRequiredViewAsType(source, R.id.video_text, StringFog.decrypt(""), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KsAnimationActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
    this.target = null;

    target.cleanAnimation = null;
    target.videoProgress = null;
    target.videoText = null;
  }
}
