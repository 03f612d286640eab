package com.garsarix.xywf.activity.volume;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.utils.uicomponent.widget.CircularLinesProgress;

public class VolumeActivity_ViewBinding implements Unbinder {
  private VolumeActivity target;

  public VolumeActivity_ViewBinding(VolumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VolumeActivity_ViewBinding(VolumeActivity target, View source) {
    this.target = target;

    target.volumeSuggestList = Utils.findRequiredViewAsType(source, R.id.volume_suggest_list, StringFog.decrypt(""), RecyclerView.class);
    target.volumeProgressText = Utils.findRequiredViewAsType(source, R.id.volume_progress_text, StringFog.decrypt(""), AppCompatTextView.class);
    target.volumeProgress = Utils.findRequiredViewAsType(source, R.id.volume_progress, StringFog.decrypt(""), CircularLinesProgress.class);
    target.volumeImage = Utils.findRequiredViewAsType(source, R.id.volume_image, StringFog.decrypt(""), AppCompatImageView.class);
    target.volumeIncreaseText = Utils.findRequiredViewAsType(source, R.id.volume_increase_text, StringFog.decrypt(""), AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VolumeActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringFog.decrypt(""));
    this.target = null;

    target.volumeSuggestList = null;
    target.volumeProgressText = null;
    target.volumeProgress = null;
    target.volumeImage = null;
    target.volumeIncreaseText = null;
  }
}
