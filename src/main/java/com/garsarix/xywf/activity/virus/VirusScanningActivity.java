package com.garsarix.xywf.activity.virus;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorretec.hermes.utils.RxJavaUtilsKt;
import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.finish.FinishActivity;
import com.garsarix.xywf.base.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Virus scan: goes through the installed apps, showing each one and the count scanned, then opens the result page.
 */
public class VirusScanningActivity extends BaseActivity {

    private TextView mScanApp;
    private TextView mScanCount;
    private ProgressBar mScanProgress;

    private List<PackageInfo> mApps;
    private boolean mScanning;

    public static void start(Context context) {
        Intent intent = new Intent(context, VirusScanningActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_virus_scanning;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.virus_title));
        mScanApp = findViewById(R.id.virus_scan_app);
        mScanCount = findViewById(R.id.virus_scan_count);
        mScanProgress = findViewById(R.id.virus_scan_progress);
        mApps = getPackageManager().getInstalledPackages(0);
        mScanProgress.setMax(mApps.size());
        scan();
    }

    private void scan() {
        mScanning = true;
        PackageManager pm = getPackageManager();
        RxJavaUtilsKt.timeNext(this, 3, 100, new Observer<Double>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Double remaining) {
                int scanned = (int) Math.round(mApps.size() * (1 - Math.max(remaining, 0)));
                if (scanned > 0) {
                    PackageInfo app = mApps.get(scanned - 1);
                    mScanApp.setText(app.applicationInfo.loadLabel(pm));
                }
                mScanProgress.setProgress(scanned);
                mScanCount.setText(getString(R.string.virus_scanned_count, scanned));
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                mScanning = false;
                FinishActivity.start(VirusScanningActivity.this, FinishActivity.EVENT_TYPE_VIRUS);
                finish();
            }
        });
    }

    @Override
    protected void onToolbarClick() {
        if (mScanning) {
            showPersuadeDialog();
        } else {
            super.onToolbarClick();
        }
    }

    @Override
    public void onBackPressed() {
        if (mScanning) {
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
