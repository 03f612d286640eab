package com.garsarix.xywf.activity.notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.widgets.recycleview.LRecyclerView;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  private View view2131363050;

  private View view2131361997;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    target.mNoPermissionLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_permission, StringFog.decrypt(""), LinearLayout.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_data, StringFog.decrypt(""), LinearLayout.class);
    target.mPermissionLayout = Utils.findRequiredViewAsType(source, R.id.ll_permission, StringFog.decrypt(""), LinearLayout.class);
    target.lRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_notification, StringFog.decrypt(""), LRecyclerView.class);
    target.fadsLayout = Utils.findRequiredViewAsType(source, R.id.fadsLayout, StringFog.decrypt(""), RelativeLayout.class);
    target.fadsNativeLayout = Utils.findRequiredViewAsType(source, R.id.fadsNativeLayout, StringFog.decrypt(""), RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.request_permission, StringFog.decrypt(""));
    view2131363050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestPermission();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_notification, StringFog.decrypt(""));
    view2131361997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearNotification();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
    this.target = null;

    target.mNoPermissionLayout = null;
    target.mNoDataLayout = null;
    target.mPermissionLayout = null;
    target.lRecyclerView = null;
    target.fadsLayout = null;
    target.fadsNativeLayout = null;

    view2131363050.setOnClickListener(null);
    view2131363050 = null;
    view2131361997.setOnClickListener(null);
    view2131361997 = null;
  }
}
