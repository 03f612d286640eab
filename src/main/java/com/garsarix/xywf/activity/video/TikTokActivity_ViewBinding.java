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

public class TikTokActivity_ViewBinding implements Unbinder {
  private TikTokActivity target;

  private View view7f0a00cc;

  public TikTokActivity_ViewBinding(TikTokActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TikTokActivity_ViewBinding(final TikTokActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrv_linear, StringFog.decrypt(""), LRecyclerView.class);
    target.mUIFile = Utils.findRequiredViewAsType(source, R.id.ui_tiktok_file, StringFog.decrypt(""), TextView.class);
    target.mTotalSize = Utils.findRequiredViewAsType(source, R.id.total_size, StringFog.decrypt(""), TextView.class);
    target.mTotalUnit = Utils.findRequiredViewAsType(source, R.id.total_unit, StringFog.decrypt(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, StringFog.decrypt(""));
    target.mClearButton = Utils.castView(view, R.id.btn_clear, StringFog.decrypt(""), Button.class);
    view7f0a00cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
  }

  @Override
  public void unbind() {
    TikTokActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
    this.target = null;

    target.mRecyclerView = null;
    target.mUIFile = null;
    target.mTotalSize = null;
    target.mTotalUnit = null;
    target.mClearButton = null;

    view7f0a00cc.setOnClickListener(null);
    view7f0a00cc = null;
  }
}
