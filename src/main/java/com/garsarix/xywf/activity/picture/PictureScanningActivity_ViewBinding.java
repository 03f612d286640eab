package com.garsarix.xywf.activity.picture;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;

public class PictureScanningActivity_ViewBinding implements Unbinder {
  private PictureScanningActivity target;

  public PictureScanningActivity_ViewBinding(PictureScanningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PictureScanningActivity_ViewBinding(PictureScanningActivity target, View source) {
    this.target = target;

    target.imageScanningAnimationView = Utils.findRequiredViewAsType(source, R.id.image_scanning_animation_view, StringFog.decrypt(""), LottieAnimationView.class);
    target.textScannedSize = Utils.findRequiredViewAsType(source, R.id.text_scanned_size, StringFog.decrypt(""), TextView.class);
  }

  @Override
  public void unbind() {
    PictureScanningActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
    this.target = null;

    target.imageScanningAnimationView = null;
    target.textScannedSize = null;
  }
}
