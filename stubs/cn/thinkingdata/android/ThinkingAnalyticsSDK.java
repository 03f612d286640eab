// Stand-in for ThinkingData's ThinkingAnalyticsSDK: keeps each tracked event and user property as JSON and
// POSTs them to the TDConfig's server URL as {"#app_id": ..., "data": [events]}, off the main thread on one
// sender thread. Each event has "#type" (track / user_set), "#event_name", "#time" (ms), "#distinct_id",
// "#device_id" and "properties" (super properties, then dynamic super properties, then its own). Events that
// fail to send stay queued and go with the next send (each track and flush() starts one). The device id is a
// UUID made when the instance is made; the distinct id is the device id.
// Auto-tracking: APP_INSTALL sends ta_app_install once per install, APP_START / APP_END send ta_app_start /
// ta_app_end when the app's first activity starts and its last one stops. APP_CRASH is accepted, but no crash
// handler is installed. calibrateTimeWithNtp makes no network call: event times are the device clock.
package cn.thinkingdata.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThinkingAnalyticsSDK {

    private static final String TAG = "ThinkingAnalyticsSDK";
    private static final int TIMEOUT_MS = 10000;

    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "thinkingdata-sender");
        thread.setDaemon(true);
        return thread;
    });

    private static volatile boolean trackLog;

    public enum AutoTrackEventType {
        APP_INSTALL,
        APP_START,
        APP_END,
        APP_CRASH
    }

    public interface DynamicSuperPropertiesTracker {
        JSONObject getDynamicSuperProperties();
    }

    private final TDConfig config;
    private final String deviceId;
    private final JSONObject superProperties = new JSONObject();
    private final List<JSONObject> pending = new ArrayList<>();
    private DynamicSuperPropertiesTracker dynamicSuperPropertiesTracker;
    private boolean lifecycleTracked;

    private ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
        this.deviceId = UUID.randomUUID().toString();
    }

    public static void calibrateTimeWithNtp(String... ntpServers) {
        // no network call: event times stay on the device clock
    }

    public static ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        return new ThinkingAnalyticsSDK(config);
    }

    public static void enableTrackLog(boolean enable) {
        trackLog = enable;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDistinctId() {
        return deviceId;
    }

    public void track(String eventName, JSONObject properties) {
        try {
            JSONObject event = newEvent("track", withSuperProperties(properties));
            event.put("#event_name", eventName);
            enqueue(event);
        } catch (JSONException e) {
            Log.w(TAG, "event not kept: " + eventName, e);
        }
    }

    public void track(TDFirstEvent firstEvent) {
        try {
            JSONObject event = newEvent("track", withSuperProperties(firstEvent.getProperties()));
            event.put("#event_name", firstEvent.getEventName());
            String checkId = firstEvent.getFirstCheckId();
            event.put("#first_check_id", checkId != null ? checkId : deviceId);
            enqueue(event);
        } catch (JSONException e) {
            Log.w(TAG, "event not kept: " + firstEvent.getEventName(), e);
        }
    }

    public void user_set(JSONObject properties) {
        try {
            JSONObject copy = new JSONObject();
            putAll(copy, properties);
            enqueue(newEvent("user_set", copy));
        } catch (JSONException e) {
            Log.w(TAG, "user properties not kept", e);
        }
    }

    public void setSuperProperties(JSONObject properties) {
        try {
            synchronized (superProperties) {
                putAll(superProperties, properties);
            }
        } catch (JSONException e) {
            Log.w(TAG, "super properties not kept", e);
        }
    }

    public void setDynamicSuperPropertiesTracker(DynamicSuperPropertiesTracker tracker) {
        this.dynamicSuperPropertiesTracker = tracker;
    }

    public void enableAutoTrack(List<AutoTrackEventType> eventTypes) {
        if (eventTypes.contains(AutoTrackEventType.APP_INSTALL)) {
            trackInstallOnce();
        }
        boolean start = eventTypes.contains(AutoTrackEventType.APP_START);
        boolean end = eventTypes.contains(AutoTrackEventType.APP_END);
        if ((start || end) && !lifecycleTracked && config.getContext() instanceof Application) {
            lifecycleTracked = true;
            ((Application) config.getContext()).registerActivityLifecycleCallbacks(new ForegroundTracker(start, end));
        }
    }

    public void flush() {
        SENDER.execute(this::sendPending);
    }

    // Lets the page in the WebView track events: ThinkingData_APP_JS_Bridge.track(eventName, propertiesJson).
    public void setJsBridge(WebView webView) {
        webView.addJavascriptInterface(new JsBridge(), "ThinkingData_APP_JS_Bridge");
    }

    private void trackInstallOnce() {
        SharedPreferences preferences = config.getContext()
                .getSharedPreferences("thinkingdata_" + config.getAppId(), Context.MODE_PRIVATE);
        if (!preferences.getBoolean("installed", false)) {
            preferences.edit().putBoolean("installed", true).apply();
            track("ta_app_install", new JSONObject());
        }
    }

    private JSONObject newEvent(String type, JSONObject properties) throws JSONException {
        JSONObject event = new JSONObject();
        event.put("#type", type);
        event.put("#time", System.currentTimeMillis());
        event.put("#distinct_id", getDistinctId());
        event.put("#device_id", deviceId);
        event.put("properties", properties);
        return event;
    }

    private JSONObject withSuperProperties(JSONObject properties) throws JSONException {
        JSONObject merged = new JSONObject();
        synchronized (superProperties) {
            putAll(merged, superProperties);
        }
        DynamicSuperPropertiesTracker tracker = dynamicSuperPropertiesTracker;
        if (tracker != null) {
            putAll(merged, tracker.getDynamicSuperProperties());
        }
        putAll(merged, properties);
        return merged;
    }

    private static void putAll(JSONObject target, JSONObject source) throws JSONException {
        if (source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            target.put(key, source.get(key));
        }
    }

    private void enqueue(JSONObject event) {
        if (trackLog || config.getMode() == TDConfig.ModeEnum.DEBUG) {
            Log.d(TAG, event.toString());
        }
        synchronized (pending) {
            pending.add(event);
        }
        SENDER.execute(this::sendPending);
    }

    private void sendPending() {
        List<JSONObject> batch;
        synchronized (pending) {
            if (pending.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(pending);
            pending.clear();
        }
        try {
            JSONObject body = new JSONObject();
            body.put("#app_id", config.getAppId());
            body.put("data", new JSONArray(batch));
            post(config.getServerUrl(), body.toString());
        } catch (IOException | JSONException | RuntimeException e) {
            Log.w(TAG, "send failed, " + batch.size() + " event(s) kept for the next send: " + e);
            synchronized (pending) {
                pending.addAll(0, batch);
            }
        }
    }

    private static void post(String serverUrl, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " from " + serverUrl);
            }
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[1024];
                while (in.read(buffer) != -1) {
                    // drain the answer so the connection can be reused
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

        private final boolean trackStart;
        private final boolean trackEnd;
        private int started;

        ForegroundTracker(boolean trackStart, boolean trackEnd) {
            this.trackStart = trackStart;
            this.trackEnd = trackEnd;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            started++;
            if (started == 1 && trackStart) {
                track("ta_app_start", new JSONObject());
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (started == 0) {
                return;
            }
            started--;
            if (started == 0 && trackEnd) {
                track("ta_app_end", new JSONObject());
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    private class JsBridge {

        @JavascriptInterface
        public void track(String eventName, String propertiesJson) {
            JSONObject properties;
            try {
                properties = propertiesJson == null ? new JSONObject() : new JSONObject(propertiesJson);
            } catch (JSONException e) {
                properties = new JSONObject();
            }
            ThinkingAnalyticsSDK.this.track(eventName, properties);
        }
    }
}
