package com.garsarix.xywf.activity.clean;

import android.app.Application;

import com.garsarix.xywf.activity.ScreenJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * Job 6, memory boost: the page starts by reading the available memory, but RAMUtil names the activity service with
 * a hidden string ("533"), gets no ActivityManager and stops there (RAMUtil.getAvailMemory).
 */
@RunWith(RobolectricTestRunner.class)
public class MemoryBoostJobTest {

    @Test
    public void stopsAtTheHiddenServiceName() {
        Application app = RuntimeEnvironment.getApplication();
        MemoryCleanActivity.start(app);
        try {
            ScreenJobs.open(MemoryCleanActivity.class);
            fail();
        } catch (NullPointerException e) {
            assertEquals("getAvailMemory", e.getStackTrace()[0].getMethodName());
        }
    }
}
