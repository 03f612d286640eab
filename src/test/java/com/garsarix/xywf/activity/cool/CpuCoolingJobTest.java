package com.garsarix.xywf.activity.cool;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.ScreenJobs;
import com.garsarix.xywf.activity.finish.FinishActivity;
import com.garsarix.xywf.utils.SharePreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 7, CPU cooling: the page counts the battery temperature (40 °C) down by 5-14 % in 3-4 seconds, then saves the
 * cooling time and opens the CPU result page.
 */
@RunWith(RobolectricTestRunner.class)
public class CpuCoolingJobTest {

    @Test
    public void showsTemperatureThenOpensResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 400));
        CPUCoolActivity.start(app);
        CPUCoolActivity activity = ScreenJobs.open(CPUCoolActivity.class);
        Intent next = ScreenJobs.awaitNextStarted();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FinishActivity.EVENT_TYPE_CPU, next.getStringExtra(FinishActivity.FINISH_TYPE));
        assertTrue(activity.isFinishing());
        assertTrue((long) SharePreferenceUtil.get(app, "cooling_time", 0L) > 0);
        String shown = ((TextView) activity.findViewById(R.id.text_temperature)).getText().toString();
        float cooled = Float.parseFloat(shown.substring(0, shown.indexOf(app.getString(R.string.cooling_temperature_text, "").charAt(0))));
        assertTrue(shown, cooled < 40f && cooled > 40f * 0.8f);
    }
}
