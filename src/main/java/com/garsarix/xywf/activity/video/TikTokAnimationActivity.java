package com.garsarix.xywf.activity.video;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorretec.hermes.utils.RxJavaUtilsKt;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.activity.finish.FinishAnimationActivity;
import com.garsarix.xywf.base.BaseAnimActivity;
import com.garsarix.xywf.utils.file.FileTikTok;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.Random;

public class TikTokAnimationActivity extends BaseAnimActivity {
  @BindView(R.id.animation_view)
  LottieAnimationView cleanAnimation;
  @BindView(R.id.video_progress)
  ProgressBar videoProgress;
  @BindView(R.id.video_text)
  TextView videoText;
  private Disposable disposable;

  @Override
  protected void attachActivity() {
    showToolbarIcon();
    setToolbarTitle(getString(R.string.tiktok_title));
    clear();
    timer();
  }

  private void timer() {
    cleanAnimation.clearAnimation();
    cleanAnimation.playAnimation();
    int time = new Random().nextInt(2) + 5;
    RxJavaUtilsKt.timeNext(this, new Random().nextInt(2) + 3, time * 10, new Observer<Double>() {
      final int warmRange = new Random().nextInt(40) + 40;
      int current;

      @Override
      public void onSubscribe(Disposable d) {
        disposable = d;
      }

      @Override
      public void onNext(Double fraction) {
        current = (int) (fraction * 100);

        //是否允许超过100进度
        int progress = (100 - current) > 100 ? 100 : (100 - current);

        videoText.setText(MessageFormat.format(StringFog.decrypt(""), progress));
        videoProgress.setProgress(progress);

        if (30 < current && current < warmRange) {
          adaptWarn();
        } else if (current < 20) {
          adaptSafe();
        }

        if (fraction < 0 && !disposable.isDisposed()) {
          onComplete();
          disposable.dispose();
        }
      }

      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onComplete() {
        cleanAnimation.clearAnimation();
        intentToFinish();
      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_tiktok_clean;
  }

  private void clear() {
    FileTikTok.clearFolder(FileTikTok.EVENT_RUBBISH, ls -> {
    });

    FileTikTok.clearFolder(FileTikTok.EVENT_VIDEO_CACHE, ls -> {
    });

    FileTikTok.clearFolder(FileTikTok.EVENT_VIDEO_FILE, ls -> {
    });
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void onToolbarClick() {
    if (videoProgress.getProgress() < 100) {
      showPersuadeDialog();
    } else {
      super.onToolbarClick();
    }
  }

  @Override
  public void onBackPressed() {
    if (videoProgress.getProgress() < 100) {
      showPersuadeDialog();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    dismissPersuadeDialog();
    super.onDestroy();
    FileTikTok.stop();
    if (cleanAnimation != null) {
      cleanAnimation.clearAnimation();
    }
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  private void intentToFinish() {
    FinishAnimationActivity.start(this, StringFog.decrypt(""));
    finish();
  }
}
