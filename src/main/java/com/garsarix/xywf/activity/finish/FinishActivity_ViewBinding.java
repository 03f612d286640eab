package com.garsarix.xywf.activity.finish;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;

public class FinishActivity_ViewBinding implements Unbinder {
  private FinishActivity target;

  private View view7f0a01c6;

  private View view7f0a01c8;

  private View view7f0a01c7;

  private View view7f0a01c5;

  private View view7f0a01ca;

  private View view7f0a01cb;

  private View view7f0a01c9;

  public FinishActivity_ViewBinding(FinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinishActivity_ViewBinding(final FinishActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, StringFog.decrypt(""), RecyclerView.class);
    target.bigTitle = Utils.findRequiredViewAsType(source, R.id.big_title, StringFog.decrypt(""), TextView.class);
    target.smallTitle = Utils.findRequiredViewAsType(source, R.id.small_title, StringFog.decrypt(""), TextView.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.adsLayout, StringFog.decrypt(""), RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.halvesLeftIcon, StringFog.decrypt(""));
    target.halvesLeftIcon = Utils.castView(view, R.id.halvesLeftIcon, StringFog.decrypt(""), AppCompatImageView.class);
    view7f0a01c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.halvesLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.halvesLeftTitle, StringFog.decrypt(""));
    target.halvesLeftTitle = Utils.castView(view, R.id.halvesLeftTitle, StringFog.decrypt(""), AppCompatTextView.class);
    view7f0a01c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.halvesLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.halvesLeftBubble, StringFog.decrypt(""));
    target.halvesLeftBubble = Utils.castView(view, R.id.halvesLeftBubble, StringFog.decrypt(""), AppCompatImageView.class);
    view7f0a01c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.halvesLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.halvesLeftContent, StringFog.decrypt(""));
    target.halvesLeftContent = Utils.castView(view, R.id.halvesLeftContent, StringFog.decrypt(""), AppCompatTextView.class);
    view7f0a01c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.halvesLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.halvesRightIcon, StringFog.decrypt(""));
    target.halvesRightIcon = Utils.castView(view, R.id.halvesRightIcon, StringFog.decrypt(""), AppCompatImageView.class);
    view7f0a01ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.halvesRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.halvesRightTitle, StringFog.decrypt(""));
    target.halvesRightTitle = Utils.castView(view, R.id.halvesRightTitle, StringFog.decrypt(""), AppCompatTextView.class);
    view7f0a01cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.halvesRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.halvesRightContent, StringFog.decrypt(""));
    target.halvesRightContent = Utils.castView(view, R.id.halvesRightContent, StringFog.decrypt(""), AppCompatTextView.class);
    view7f0a01c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.halvesRightClick();
      }
    });
  }

  @Override
  public void unbind() {
    FinishActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
    this.target = null;

    target.recyclerView = null;
    target.bigTitle = null;
    target.smallTitle = null;
    target.adsLayout = null;
    target.halvesLeftIcon = null;
    target.halvesLeftTitle = null;
    target.halvesLeftBubble = null;
    target.halvesLeftContent = null;
    target.halvesRightIcon = null;
    target.halvesRightTitle = null;
    target.halvesRightContent = null;

    view7f0a01c7.setOnClickListener(null);
    view7f0a01c7 = null;
    view7f0a01c8.setOnClickListener(null);
    view7f0a01c8 = null;
    view7f0a01c5.setOnClickListener(null);
    view7f0a01c5 = null;
    view7f0a01c6.setOnClickListener(null);
    view7f0a01c6 = null;
    view7f0a01ca.setOnClickListener(null);
    view7f0a01ca = null;
    view7f0a01cb.setOnClickListener(null);
    view7f0a01cb = null;
    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
  }
}
