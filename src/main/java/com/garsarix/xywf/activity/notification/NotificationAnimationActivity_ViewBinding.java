package com.garsarix.xywf.activity.notification;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;

public class NotificationAnimationActivity_ViewBinding implements Unbinder {
  private NotificationAnimationActivity target;

  public NotificationAnimationActivity_ViewBinding(NotificationAnimationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationAnimationActivity_ViewBinding(NotificationAnimationActivity target,
      View source) {
    this.target = target;

    target.cleanAnimation = Utils.findRequiredViewAsType(source, R.id.animation_view, StringFog.decrypt(""), LottieAnimationView.class);
    target.notificationProgress = Utils.findRequiredViewAsType(source, R.id.notification_progress, StringFog.decrypt(""), ProgressBar.class);
    target.notificationText = Utils.findRequiredViewAsType(source, R.id.notification_text, StringFog.decrypt(""), TextView.class);
  }

  @Override
  public void unbind() {
    NotificationAnimationActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
    this.target = null;

    target.cleanAnimation = null;
    target.notificationProgress = null;
    target.notificationText = null;
  }
}
