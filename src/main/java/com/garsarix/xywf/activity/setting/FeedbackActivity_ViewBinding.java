package com.garsarix.xywf.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View view7f0a054d;

  private View view7f0a054c;

  private View view7f0a054a;

  private View view7f0a0549;

  private View view7f0a054b;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.feedContent = Utils.findRequiredViewAsType(source, R.id.feed_content, StringFog.decrypt(""), EditText.class);
    target.contentCount = Utils.findRequiredViewAsType(source, R.id.feed_content_count, StringFog.decrypt(""), TextView.class);
    target.feedLink = Utils.findRequiredViewAsType(source, R.id.feed_link, StringFog.decrypt(""), EditText.class);
    view = Utils.findRequiredView(source, R.id.sort_suggest, StringFog.decrypt(""));
    target.sortSuggest = Utils.castView(view, R.id.sort_suggest, StringFog.decrypt(""), Button.class);
    view7f0a054d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSortItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_stuck, StringFog.decrypt(""));
    target.sortStuck = Utils.castView(view, R.id.sort_stuck, StringFog.decrypt(""), Button.class);
    view7f0a054c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSortItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_delete, StringFog.decrypt(""));
    target.sortDelete = Utils.castView(view, R.id.sort_delete, StringFog.decrypt(""), Button.class);
    view7f0a054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSortItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_clean, StringFog.decrypt(""));
    target.sortClean = Utils.castView(view, R.id.sort_clean, StringFog.decrypt(""), Button.class);
    view7f0a0549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSortItemClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_other, StringFog.decrypt(""));
    target.sortOther = Utils.castView(view, R.id.sort_other, StringFog.decrypt(""), Button.class);
    view7f0a054b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSortItemClick(clicked);
      }
    });
    target.subChannel = Utils.findRequiredViewAsType(source, R.id.subChannel, StringFog.decrypt(""), TextView.class);
    target.fadsLayout = Utils.findRequiredViewAsType(source, R.id.fadsLayout, StringFog.decrypt(""), RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
    this.target = null;

    target.feedContent = null;
    target.contentCount = null;
    target.feedLink = null;
    target.sortSuggest = null;
    target.sortStuck = null;
    target.sortDelete = null;
    target.sortClean = null;
    target.sortOther = null;
    target.subChannel = null;
    target.fadsLayout = null;

    view7f0a054d.setOnClickListener(null);
    view7f0a054d = null;
    view7f0a054c.setOnClickListener(null);
    view7f0a054c = null;
    view7f0a054a.setOnClickListener(null);
    view7f0a054a = null;
    view7f0a0549.setOnClickListener(null);
    view7f0a0549 = null;
    view7f0a054b.setOnClickListener(null);
    view7f0a054b = null;
  }
}
