package com.library.bi;

import android.app.Activity;
import android.app.Application;

import com.garsarix.xywf.activity.MainActivity;
import com.garsarix.xywf.bi.track.function.FunctionEventModel;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.library.ReportServer;
import com.library.R;
import com.library.bi.track.BiUIEventModel;
import com.library.utils.BiDevice;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 26, analytics: what is tracked through Bi reaches the local analytics server as ThinkingData and
 * DataEye events, and the key-event report is sent once initKeyEvent has stored a config, not before.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static int port(String url) {
        return URI.create(url).getPort();
    }

    private static List<String> pages(ReportServer server) {
        List<String> pages = new java.util.ArrayList<>();
        for (JSONObject event : server.events(ReportServer.THINKING_DATA)) {
            if ("ui_event".equals(event.optString("#event_name"))) {
                pages.add(event.optJSONObject("properties").optString("page_name"));
            }
        }
        return pages;
    }

    @Test
    public void trackedEventsReachThinkingDataAndDataEyeAndKeyEventsWaitForTheirConfig() throws Exception {
        try (ReportServer server = new ReportServer(port(app.getString(R.string.bi_server_url)))) {
            // The app's own ids (AdConstant.BI_ID, DATA_EYE) are hidden strings, empty here: ids of the test's own.
            new Bi.Builder(app).setBi("job26").setDataEye("job26").setChannel("test-channel").build();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

            Bi.track("job26_event", new JSONObject().put("k", "v"));
            PageTrackUtils.trackElement(activity, PageClickType.APP_CLICK.getEventName(), "job26_element");
            FunctionEventModel.track(activity, 1);
            BiEventModel<Object> dataEyeOnly = new BiEventModel<>();
            dataEyeOnly.setEventName("job26_data_eye_only");
            Bi.track(dataEyeOnly, BiPlatform.ZIYAN);
            BiUIEventModel.track("job26.Page", activity.getClass().getName(), 2f, "end");

            Bi.keyEventReport(1, "job26", 2.5);
            Bi.initKeyEvent(activity, "{\"activeTime\":1700000000000,\"keyEventTypes\":[1]}");
            Bi.keyEventReport(2, "job26", 2.5);
            Bi.keyEventReport(1, "job26", 2.5);
            Bi.track("job26_last", new JSONObject());

            assertTrue(server.await(s -> s.names(ReportServer.THINKING_DATA).contains("job26_last")
                    && s.names(ReportServer.DATA_EYE).contains("job26_last")
                    && !s.queries(ReportServer.KEY_EVENTS).isEmpty()));
            List<String> thinkingData = server.names(ReportServer.THINKING_DATA);
            List<String> dataEye = server.names(ReportServer.DATA_EYE);
            for (String name : Arrays.asList("job26_event", "app_click", "function", "ui_event")) {
                assertTrue(name, thinkingData.contains(name));
                assertTrue(name, dataEye.contains(name));
            }
            assertTrue(dataEye.contains("job26_data_eye_only"));
            assertFalse(thinkingData.contains("job26_data_eye_only"));
            for (JSONObject event : server.events(ReportServer.THINKING_DATA)) {
                assertEquals("job26", event.getJSONObject("body").getString("#app_id"));
                if ("app_click".equals(event.optString("#event_name"))) {
                    JSONObject properties = event.getJSONObject("properties");
                    assertEquals("job26_element", properties.getString("element_name"));
                    assertEquals("test-channel", properties.getString("channel"));
                }
            }
            JSONObject dataEyeBody = server.events(ReportServer.DATA_EYE).get(0).getJSONObject("body");
            assertEquals("job26", dataEyeBody.getString("app_id"));
            assertEquals("test-channel", dataEyeBody.getString("channel"));

            assertEquals(Collections.singletonList("keyEventType=1&androidId=" + BiDevice.getAndroidId(app)
                    + "&packageName=" + app.getPackageName() + "&ecpm=2.5&activeTime=1700000000000"),
                    server.queries(ReportServer.KEY_EVENTS));
        }
    }

    @Test
    public void debugKeyEventsGoToTheDebugSettingAndExcludedPagesAreNotSent() throws Exception {
        try (ReportServer server = new ReportServer(port(app.getString(R.string.bi_server_url)));
             ReportServer debugServer = new ReportServer(port(app.getString(R.string.bi_key_event_debug_url)))) {
            new Bi.Builder(app).setBi("job26").setChannel("test-channel").setDebug(true)
                    .setExcludeUI("job26.Excluded,").setExcludePath("job26.hidden").build();
            Bi.initKeyEvent(app, "{\"activeTime\":1,\"keyEventTypes\":[1]}");
            Bi.keyEventReport(1);
            BiUIEventModel.track("job26.Excluded", "job26.Activity", 1f, "end");
            BiUIEventModel.track("job26.hidden.Page", "job26.Activity", 1f, "end");
            BiUIEventModel.track("job26.Shown", "job26.Activity", 1f, "end");

            assertTrue(debugServer.await(s -> !s.queries(ReportServer.KEY_EVENTS).isEmpty()));
            assertTrue(server.await(s -> s.names(ReportServer.THINKING_DATA).contains("ui_event")));
            assertTrue(server.queries(ReportServer.KEY_EVENTS).isEmpty());
            assertEquals(Collections.singletonList("job26.Shown"), pages(server));

            // the static form takes the app's own activity classes
            Bi.initExcludeUI(MainActivity.class);
            BiUIEventModel.track(MainActivity.class.getName(), "job26.Activity", 1f, "end");
            BiUIEventModel.track("job26.Shown.Again", "job26.Activity", 1f, "end");
            assertTrue(server.await(s -> pages(s).contains("job26.Shown.Again")));
            assertEquals(Arrays.asList("job26.Shown", "job26.Shown.Again"), pages(server));
        }
    }

    @Test
    public void userPropertiesReachDataEyeWithoutThinkingData() throws Exception {
        // what an earlier test's build set up stays in Bi's static field: this app has DataEye alone
        Field thinkingData = Bi.class.getDeclaredField("sThinkingAnalyticsSDK");
        thinkingData.setAccessible(true);
        thinkingData.set(null, null);
        try (ReportServer server = new ReportServer(port(app.getString(R.string.bi_data_eye_url)))) {
            new Bi.Builder(app).setDataEye("job26").build();
            Bi.initUserProperty(new JSONObject().put("source", "job26_source"));

            assertTrue(server.await(s -> !s.events(ReportServer.DATA_EYE).isEmpty()));
            JSONObject event = server.events(ReportServer.DATA_EYE).get(0);
            assertEquals("user_set", event.getString("type"));
            assertEquals("job26_source", event.getJSONObject("properties").getString("source"));
        }
    }
}
