package com.garsarix.xywf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.garsarix.xywf.R;
import com.lorretec.hermes.MultiprocessApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Job 1: the manifest's Application and the launcher activity start, with the tabs of the main page. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationAndMainActivityStartWithTheirTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MultiprocessApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // the NEWS module is off until a config enables it: Home, Tools and Security
        assertEquals(3, tabs.getTabCount());
    }
}
