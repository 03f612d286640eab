package com.garsarix.xywf.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.widgets.viewpager.NoAnimationViewPager;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View permissionLottieView;

  private View navPrivacyView;

  private View navAgreementView;

  private View navRightsView;

  private View navFeedbackView;

  private View navSettingView;

  private View toolbarLeftView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, StringFog.decrypt(""), TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_view_pager, StringFog.decrypt(""), NoAnimationViewPager.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, StringFog.decrypt(""), DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringFog.decrypt(""), Toolbar.class);
    view = Utils.findRequiredView(source, R.id.permissionLottie, StringFog.decrypt(""));
    target.permissionLottie = Utils.castView(view, R.id.permissionLottie, StringFog.decrypt(""), LottieAnimationView.class);
    permissionLottieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navPrivacy, StringFog.decrypt(""));
    navPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navAgreement, StringFog.decrypt(""));
    navAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navRights, StringFog.decrypt(""));
    navRightsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navFeedback, StringFog.decrypt(""));
    navFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navSetting, StringFog.decrypt(""));
    navSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left, StringFog.decrypt(""));
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.drawerLayout = null;
    target.toolbar = null;
    target.permissionLottie = null;

    permissionLottieView.setOnClickListener(null);
    permissionLottieView = null;
    navPrivacyView.setOnClickListener(null);
    navPrivacyView = null;
    navAgreementView.setOnClickListener(null);
    navAgreementView = null;
    navRightsView.setOnClickListener(null);
    navRightsView = null;
    navFeedbackView.setOnClickListener(null);
    navFeedbackView = null;
    navSettingView.setOnClickListener(null);
    navSettingView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
