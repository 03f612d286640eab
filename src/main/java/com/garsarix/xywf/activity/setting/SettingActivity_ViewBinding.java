package com.garsarix.xywf.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view7f0a0079;

  private View view7f0a049e;

  private View view7f0a04f6;

  private View view7f0a0659;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.version = Utils.findRequiredViewAsType(source, R.id.version, StringFog.decrypt(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.agreement, StringFog.decrypt(""));
    view7f0a0079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy, StringFog.decrypt(""));
    view7f0a049e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rights, StringFog.decrypt(""));
    view7f0a04f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_layout, StringFog.decrypt(""));
    view7f0a0659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
    this.target = null;

    target.version = null;

    view7f0a0079.setOnClickListener(null);
    view7f0a0079 = null;
    view7f0a049e.setOnClickListener(null);
    view7f0a049e = null;
    view7f0a04f6.setOnClickListener(null);
    view7f0a04f6 = null;
    view7f0a0659.setOnClickListener(null);
    view7f0a0659 = null;
  }
}
