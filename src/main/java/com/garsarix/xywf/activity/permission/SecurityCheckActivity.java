package com.garsarix.xywf.activity.permission;

import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.finish.FinishActivity;
import com.garsarix.xywf.base.BaseProgressActivity;
import com.garsarix.xywf.utils.NetworkUtils;
import com.garsarix.xywf.utils.WifiUtil;

/**
 * Security check of the current network: whether it is connected and its type, shown one after the other, then the
 * result page.
 */
public class SecurityCheckActivity extends BaseProgressActivity {

    private TextView mConnectionText;
    private TextView mNetworkText;
    private ProgressBar mCheckProgress;
    private String mConnection;
    private String mNetwork;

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
        mConnection = getString(WifiUtil.isConnect(this) ? R.string.wifi_connect : R.string.wifi_not_connect);
        mNetwork = getResources().getStringArray(R.array.security_check_network_types)[NetworkUtils.getNetworkType(this).ordinal()];
        run(FinishActivity.EVENT_TYPE_SECURITY_CHECK);
    }

    @Override
    protected void onProgress(double done) {
        int progress = (int) Math.round(100 * done);
        mCheckProgress.setProgress(progress);
        if (progress >= 33) {
            mConnectionText.setText(getString(R.string.security_check_connection, mConnection));
        }
        if (progress >= 66) {
            mNetworkText.setText(getString(R.string.security_check_network, mNetwork));
        }
    }
}
