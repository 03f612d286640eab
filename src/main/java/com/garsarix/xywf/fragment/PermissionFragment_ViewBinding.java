package com.garsarix.xywf.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;

public class PermissionFragment_ViewBinding implements Unbinder {
  private PermissionFragment target;

  public PermissionFragment_ViewBinding(PermissionFragment target, View source) {
    this.target = target;

    target.riskCountText = Utils.findRequiredViewAsType(source, R.id.risk_count_text, StringFog.decrypt(""), AppCompatTextView.class);
    target.riskRemind = Utils.findRequiredViewAsType(source, R.id.riskRemind, StringFog.decrypt(""), AppCompatTextView.class);
    target.riskUnit = Utils.findRequiredViewAsType(source, R.id.riskUnit, StringFog.decrypt(""), AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, StringFog.decrypt(""), RecyclerView.class);
    target.riskZanIcon = Utils.findRequiredViewAsType(source, R.id.riskZanIcon, StringFog.decrypt(""), AppCompatImageView.class);
    target.topBg = Utils.findRequiredView(source, R.id.top_bg, StringFog.decrypt(""));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringFog.decrypt(""), Toolbar.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, StringFog.decrypt(""), ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PermissionFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
    this.target = null;

    target.riskCountText = null;
    target.riskRemind = null;
    target.riskUnit = null;
    target.recyclerView = null;
    target.riskZanIcon = null;
    target.topBg = null;
    target.toolbar = null;
    target.parentLayout = null;
  }
}
