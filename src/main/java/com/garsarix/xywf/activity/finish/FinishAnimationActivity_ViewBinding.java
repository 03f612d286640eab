package com.garsarix.xywf.activity.finish;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;

public class FinishAnimationActivity_ViewBinding implements Unbinder {
  private FinishAnimationActivity target;

  public FinishAnimationActivity_ViewBinding(FinishAnimationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinishAnimationActivity_ViewBinding(FinishAnimationActivity target, View source) {
    this.target = target;

    target.cleanAnimation = Utils.findRequiredViewAsType(source, R.id.lav_animation, StringFog.decrypt(""), LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    FinishAnimationActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
    this.target = null;

    target.cleanAnimation = null;
  }
}
