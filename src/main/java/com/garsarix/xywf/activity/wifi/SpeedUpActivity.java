package com.garsarix.xywf.activity.wifi;

import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.finish.FinishActivity;
import com.garsarix.xywf.base.BaseProgressActivity;

/**
 * Network speed-up: counts the boost up to 100%, then opens the network speed result page.
 */
public class SpeedUpActivity extends BaseProgressActivity {

    private TextView mSpeedUpText;
    private ProgressBar mSpeedUpProgress;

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
        run(FinishActivity.EVENT_TYPE_NETWORK_SPEED);
    }

    @Override
    protected void onProgress(double done) {
        int progress = (int) Math.round(100 * done);
        mSpeedUpProgress.setProgress(progress);
        mSpeedUpText.setText(getString(R.string.speed_up_progress, progress));
    }
}
