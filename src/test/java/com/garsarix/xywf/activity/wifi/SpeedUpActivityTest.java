package com.garsarix.xywf.activity.wifi;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.ScreenJobs;
import com.garsarix.xywf.activity.finish.FinishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 14, network boost: "Speed up" on the Wi-Fi result page (its ads off, so they fail at once) opens the speed-up,
 * which ends on the result page of type EVENT_TYPE_NETWORK_SPEED.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedUpActivityTest {

    @Test
    public void speedUpFromTheWifiResultEndsOnTheNetworkSpeedResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiSpeedStateResultActivity result = Robolectric.buildActivity(WifiSpeedStateResultActivity.class).setup().get();
        result.findViewById(R.id.btn_video_delay_speed_up).performClick();

        SpeedUpActivity activity = ScreenJobs.open(SpeedUpActivity.class);
        Intent next = ScreenJobs.awaitNextStarted();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FinishActivity.EVENT_TYPE_NETWORK_SPEED, next.getStringExtra(FinishActivity.FINISH_TYPE));
        assertEquals(app.getString(R.string.speed_up_progress, 100),
                ((TextView) activity.findViewById(R.id.speed_up_text)).getText().toString());
    }
}
