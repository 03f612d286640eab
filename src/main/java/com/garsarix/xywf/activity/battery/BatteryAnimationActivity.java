package com.garsarix.xywf.activity.battery;

import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorretec.hermes.utils.RxJavaUtilsKt;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.activity.finish.FinishAnimationActivity;
import com.garsarix.xywf.base.BaseAnimActivity;
import com.garsarix.xywf.utils.RAMUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.Random;

public class BatteryAnimationActivity extends BaseAnimActivity {

    @BindView(R.id.lav_animation)
    LottieAnimationView cleanAnimation;
    @BindView(R.id.battery_progress)
    ProgressBar batteryProgress;
    @BindView(R.id.battery_text)
    TextView batteryText;
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battery_animation;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.battery_opt_title));
        clear();
        timer();
    }

    private void timer() {
        int scrollOffsetY = (new Random().nextInt(2) + 5) * 10;

        int scrollTimes = new Random().nextInt(2) + 3;
        RxJavaUtilsKt.timeNext(this, scrollTimes, scrollOffsetY, new Observer<Double>() {

            int current;
            int process = 100;
            final int batteryProcess = new Random().nextInt(40) + 40;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Double fraction) {
                current = (int) (fraction * 100);
                int target = 100 - current;
                process = target > 100 ? 100 : target;

                batteryText.setText(MessageFormat.format(StringFog.decrypt(""), process));
                batteryProgress.setProgress(process);

                if (30 < current && current < batteryProcess) {
                    adaptWarn();
                } else if (current < 20) {
                    adaptSafe();
                }

                if (fraction < 0) {
                    if (!disposable.isDisposed()) {
                        onComplete();
                        disposable.dispose();
                    }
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

    public static void start(Context context) {
        Intent intent = new Intent(context, BatteryAnimationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void clear() {
        try {
            RAMUtil.killBackgroundProcesses(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onToolbarClick() {
        if (batteryProgress.getProgress() < 100) {
            showPersuadeDialog();
        } else {
            super.onToolbarClick();
        }
    }

    @Override
    public void onBackPressed() {
        if (batteryProgress.getProgress() < 100) {
            showPersuadeDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        dismissPersuadeDialog();
        super.onDestroy();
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
