package com.garsarix.xywf.activity.video;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.widgets.recycleview.LRecyclerView;

public class WaterMelonVideoActivity_ViewBinding implements Unbinder {
  private WaterMelonVideoActivity target;

  private View clearButtonView;

  public WaterMelonVideoActivity_ViewBinding(WaterMelonVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaterMelonVideoActivity_ViewBinding(final WaterMelonVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_linear, StringFog.decrypt(""), LRecyclerView.class);
    target.mUIFile = Utils.findRequiredViewAsType(source, R.id.ui_tiktok_file, StringFog.decrypt(""), TextView.class);
    target.mTotalSize = Utils.findRequiredViewAsType(source, R.id.total_size, StringFog.decrypt(""), TextView.class);
    target.mTotalUnit = Utils.findRequiredViewAsType(source, R.id.total_unit, StringFog.decrypt(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, StringFog.decrypt(""));
    target.mClearButton = Utils.castView(view, R.id.btn_clear, StringFog.decrypt(""), Button.class);
    clearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearClick();
      }
    });
  }

  @Override
  public void unbind() {
    WaterMelonVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
    this.target = null;

    target.mRecyclerView = null;
    target.mUIFile = null;
    target.mTotalSize = null;
    target.mTotalUnit = null;
    target.mClearButton = null;

    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
