package com.garsarix.xywf.activity.permission;

import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorretec.hermes.utils.RxJavaUtilsKt;
import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.finish.FinishActivity;
import com.garsarix.xywf.base.BaseActivity;
import com.garsarix.xywf.utils.NetworkUtils;
import com.garsarix.xywf.utils.WifiUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Security check of the current network: whether it is connected and its type, shown one after the other, then the
 * result page.
 */
public class SecurityCheckActivity extends BaseActivity {

    private TextView mConnectionText;
    private TextView mNetworkText;
    private ProgressBar mCheckProgress;

    private boolean mChecking;

    public static void start(Context context) {
        Intent intent = new Intent(context, SecurityCheckActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security_check;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.security_check_title));
        mConnectionText = findViewById(R.id.security_check_connection);
        mNetworkText = findViewById(R.id.security_check_network);
        mCheckProgress = findViewById(R.id.security_check_progress);
        check();
    }

    private void check() {
        mChecking = true;
        String connection = getString(WifiUtil.isConnect(this) ? R.string.wifi_connect : R.string.wifi_not_connect);
        String network = getResources().getStringArray(R.array.security_check_network_types)[NetworkUtils.getNetworkType(this).ordinal()];
        RxJavaUtilsKt.timeNext(this, 3, 100, new Observer<Double>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Double remaining) {
                int progress = (int) Math.round(100 * (1 - Math.max(remaining, 0)));
                mCheckProgress.setProgress(progress);
                if (progress >= 33) {
                    mConnectionText.setText(getString(R.string.security_check_connection, connection));
                }
                if (progress >= 66) {
                    mNetworkText.setText(getString(R.string.security_check_network, network));
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                mChecking = false;
                FinishActivity.start(SecurityCheckActivity.this, FinishActivity.EVENT_TYPE_SECURITY_CHECK);
                finish();
            }
        });
    }

    @Override
    protected void onToolbarClick() {
        if (mChecking) {
            showPersuadeDialog();
        } else {
            super.onToolbarClick();
        }
    }

    @Override
    public void onBackPressed() {
        if (mChecking) {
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
