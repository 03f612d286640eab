package com.garsarix.xywf.activity.ads;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.ScreenJobs;
import com.library.ads.FAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 24, the ad after a result page: the full-screen native ad is shown and the page closes when the ad is
 * disliked, or at once when the ad fails.
 */
@RunWith(RobolectricTestRunner.class)
public class VerticalNativeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        FAds.initEnable(false);
        FAds.initInAppAd(false);
    }

    @Test
    public void closesWithTheAd() {
        FAds.initEnable(true);
        FAds.initInAppAd(true);
        VerticalNativeActivity.start(app);
        VerticalNativeActivity activity = ScreenJobs.open(VerticalNativeActivity.class);
        assertEquals(1, ((RelativeLayout) activity.findViewById(R.id.vertical_native_ads)).getChildCount());
        assertFalse(activity.isFinishing());

        // the express ad's dislike button (the stand-in's only child of its view): picking a reason closes the ad
        ViewGroup expressView = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.iv_listitem_express)).getChildAt(0);
        expressView.getChildAt(0).performClick();
        assertEquals(0, ((RelativeLayout) activity.findViewById(R.id.vertical_native_ads)).getChildCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesWhenTheAdFails() {
        VerticalNativeActivity.start(app);
        assertTrue(ScreenJobs.open(VerticalNativeActivity.class).isFinishing());
    }
}
