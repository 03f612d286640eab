package com.garsarix.xywf.activity.video;

import android.annotation.SuppressLint;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorretec.hermes.utils.RxJavaUtilsKt;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.activity.finish.FinishAnimationActivity;
import com.garsarix.xywf.base.BaseAnimActivity;
import com.garsarix.xywf.utils.file.FileKs;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.Random;

public class KsAnimationActivity extends BaseAnimActivity {

    @BindView(R.id.animation_view)
    LottieAnimationView cleanAnimation;
    @BindView(R.id.video_progress)
    ProgressBar videoProgress;
    @BindView(R.id.video_text)
    TextView videoText;

    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ks_animation;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(this.getString(R.string.ks_title));
        clear();
        timer();
    }

    @SuppressLint("CheckResult")
    private void timer() {
        Random random = new Random();
        int timer = random.nextInt(2) + 5;
        int seconds = random.nextInt(2) + 3;
        RxJavaUtilsKt.timeNext(this, seconds, timer * 10, new Observer<Double>() {
            int finish;
            int warmRange = new Random().nextInt(40) + 40;


            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Double fraction) {
                finish = (int) (fraction * 100);
                //当前数字
                int remain = 100 - finish;
                if (remain > 100) remain = 100;

                videoText.setText(MessageFormat.format(StringFog.decrypt(""), remain));
                videoProgress.setProgress(remain);
                if (30 < finish && finish < warmRange) {
                    // 警告
                    adaptWarn();
                } else if (finish < 20) {
                    // 安全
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

            @SuppressLint("CheckResult")
            @Override
            public void onComplete() {
                cleanAnimation.clearAnimation();
                intentToFinish();
            }
        });
    }

    private void clear() {
        FileKs.clearFolder(FileKs.EVENT_RUBBISH, r -> {});
        FileKs.clearFolder(FileKs.EVENT_VIDEO_CACHE, r -> {});
        FileKs.clearFolder(FileKs.EVENT_VIDEO_FILE, r -> {});
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onToolbarClick() {
        if(videoProgress.getProgress()<100) showPersuadeDialog();
        else super.onToolbarClick();
    }
    @Override
    public void onBackPressed() {
        if(videoProgress.getProgress()<100) showPersuadeDialog();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        dismissPersuadeDialog();
        super.onDestroy();
        FileKs.stop();
        if (cleanAnimation != null) cleanAnimation.clearAnimation();
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    @SuppressLint("CheckResult")
    private void intentToFinish() {
        FinishAnimationActivity.start(this, StringFog.decrypt(""));
        finish();
    }
}
