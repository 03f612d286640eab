package com.garsarix.xywf.activity.virus;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.finish.FinishActivity;
import com.garsarix.xywf.base.BaseProgressActivity;

import java.util.List;

/**
 * Virus scan: goes through the installed apps, showing each one and the count scanned, then opens the result page.
 */
public class VirusScanningActivity extends BaseProgressActivity {

    private TextView mScanApp;
    private TextView mScanCount;
    private ProgressBar mScanProgress;

    private List<PackageInfo> mApps;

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
        run(FinishActivity.EVENT_TYPE_VIRUS);
    }

    @Override
    protected void onProgress(double done) {
        int scanned = (int) Math.round(mApps.size() * done);
        if (scanned > 0) {
            PackageInfo app = mApps.get(scanned - 1);
            mScanApp.setText(app.applicationInfo.loadLabel(getPackageManager()));
        }
        mScanProgress.setProgress(scanned);
        mScanCount.setText(getString(R.string.virus_scanned_count, scanned));
    }
}
