package com.garsarix.xywf.activity.permission;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.ScreenJobs;
import com.garsarix.xywf.activity.finish.FinishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 21, security check: checks the current network, then opens the result page of type EVENT_TYPE_SECURITY_CHECK.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityCheckActivityTest {

    @Test
    public void checksTheNetworkThenShowsTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        SecurityCheckActivity.start(app);
        SecurityCheckActivity activity = ScreenJobs.open(SecurityCheckActivity.class);
        // while it checks, back asks the user to stay instead of leaving
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("SecurityCheckActivity"));

        Intent next = ScreenJobs.awaitNextStarted();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FinishActivity.EVENT_TYPE_SECURITY_CHECK, next.getStringExtra(FinishActivity.FINISH_TYPE));
        assertEquals(app.getString(R.string.security_check_network, "Wi-Fi"),
                ((TextView) activity.findViewById(R.id.security_check_network)).getText().toString());
        // WifiUtil.isConnect asks for the connectivity service under a hidden name (WifiUtil.java:65), gets none and
        // so reports no connection
        assertEquals(app.getString(R.string.security_check_connection, app.getString(R.string.wifi_not_connect)),
                ((TextView) activity.findViewById(R.id.security_check_connection)).getText().toString());
        assertTrue(activity.isFinishing());
    }
}
