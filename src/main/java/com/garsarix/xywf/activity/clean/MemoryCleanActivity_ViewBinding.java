package com.garsarix.xywf.activity.clean;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;

public class MemoryCleanActivity_ViewBinding implements Unbinder {
  private MemoryCleanActivity target;

  public MemoryCleanActivity_ViewBinding(MemoryCleanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemoryCleanActivity_ViewBinding(MemoryCleanActivity target, View source) {
    this.target = target;

    target.exhaustAnimationView = Utils.findRequiredViewAsType(source, R.id.ram_animation_view, StringFog.decrypt(""), LottieAnimationView.class);
    target.currentMemoryText = Utils.findRequiredViewAsType(source, R.id.current_memory_text, StringFog.decrypt(""), TextView.class);
    target.currentMemoryUnit = Utils.findRequiredViewAsType(source, R.id.current_memory_unit, StringFog.decrypt(""), TextView.class);
  }

  @Override
  public void unbind() {
    MemoryCleanActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
    this.target = null;

    target.exhaustAnimationView = null;
    target.currentMemoryText = null;
    target.currentMemoryUnit = null;
  }
}
