package com.garsarix.xywf.fragment;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garsarix.xywf.ButterKnifeClicks;
import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.clean.MemoryCleanActivity;
import com.garsarix.xywf.activity.cool.CPUCoolActivity;
import com.garsarix.xywf.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 2, Home tab: the red bubbles follow the "today first" preference, the overlay animation shows while the overlay
 * permission is missing, and the tiles open their screens, clearing their bubble. The preference keys are hidden
 * strings (all ""), so every bubble reads the same key. The connectivity check (WifiUtil.isConnect) names its
 * service with a hidden string, so the security check and speed test tiles only toast "no network".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HomeTabJobTest {

    static AppCompatActivity host(androidx.fragment.app.Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Before
    public void rearmBoundClicks() throws Exception {
        ButterKnifeClicks.rearm();
    }

    @Test
    public void bubblesAndTilesOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        SharePreferenceUtil.put(app, "", 5L);
        HomeFragment home = new HomeFragment();
        host(home);
        View view = home.getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.bubbleText).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.bubbleBatteryText).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.homeLottie).getVisibility());

        view.findViewById(R.id.dailyBoosterLayout).performClick();
        assertEquals(View.GONE, view.findViewById(R.id.bubbleText).getVisibility());
        assertEquals(0L, SharePreferenceUtil.get(app, "", -1L));
        assertEquals(MemoryCleanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idle();
        view.findViewById(R.id.cpuCoolLayout).performClick();
        assertEquals(CPUCoolActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idle();
        view.findViewById(R.id.netSpeedLayout).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
