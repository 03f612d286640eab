package com.garsarix.xywf.activity.setting;

import android.app.Application;
import android.webkit.WebView;

import com.garsarix.xywf.ButterKnifeClicks;
import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.ScreenJobs;
import com.garsarix.xywf.activity.other.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 13, settings and policy pages: the privacy item opens the web page, which loads the policy URL. The URLs
 * (UtilsKt.getPrivacy and the others) are hidden strings, so the page loads "" as given.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Before
    public void rearmBoundClicks() throws Exception {
        ButterKnifeClicks.rearm();
    }

    @Test
    public void policyItemOpensTheWebPageWithThePolicyUrl() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        SettingActivity settings = ScreenJobs.open(SettingActivity.class);
        settings.findViewById(R.id.policy).performClick();

        WebViewActivity page = ScreenJobs.open(WebViewActivity.class);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("", shadowOf(web).getLastLoadedUrl());
    }
}
