package com.garsarix.xywf.activity.wifi;

import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorretec.hermes.utils.RxJavaUtilsKt;
import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.finish.FinishActivity;
import com.garsarix.xywf.base.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Network speed-up: counts the boost up to 100%, then opens the network speed result page.
 */
public class SpeedUpActivity extends BaseActivity {

    private TextView mSpeedUpText;
    private ProgressBar mSpeedUpProgress;

    private boolean mSpeedingUp;

    public static void start(Context context) {
        Intent intent = new Intent(context, SpeedUpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_speed_up;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.finish_wifi));
        mSpeedUpText = findViewById(R.id.speed_up_text);
        mSpeedUpProgress = findViewById(R.id.speed_up_progress);
        speedUp();
    }

    private void speedUp() {
        mSpeedingUp = true;
        RxJavaUtilsKt.timeNext(this, 3, 100, new Observer<Double>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Double remaining) {
                int progress = (int) Math.round(100 * (1 - Math.max(remaining, 0)));
                mSpeedUpProgress.setProgress(progress);
                mSpeedUpText.setText(getString(R.string.speed_up_progress, progress));
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                mSpeedingUp = false;
                FinishActivity.start(SpeedUpActivity.this, FinishActivity.EVENT_TYPE_NETWORK_SPEED);
                finish();
            }
        });
    }

    @Override
    protected void onToolbarClick() {
        if (mSpeedingUp) {
            showPersuadeDialog();
        } else {
            super.onToolbarClick();
        }
    }

    @Override
    public void onBackPressed() {
        if (mSpeedingUp) {
            showPersuadeDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        dismissPersuadeDialog();
        super.onDestroy();
    }
}
