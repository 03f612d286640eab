// Stand-in for Reyun's Tracking SDK: it was given no server URL, so it sends nothing. initWithKeyAndChannelId
// keeps in memory the start-up event it tracks ({"event": "startup", "appkey", "channel", "time": ms});
// setDebugMode(true) logs each kept event.
package com.reyun.tracking.sdk;

import android.app.Application;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Tracking {

    private static final String TAG = "Tracking";

    private static final List<JSONObject> events = new ArrayList<>();
    private static boolean debugMode;

    public static synchronized void initWithKeyAndChannelId(Application application, String appKey, String channelId) {
        try {
            JSONObject event = new JSONObject();
            event.put("event", "startup");
            event.put("appkey", appKey);
            event.put("channel", channelId);
            event.put("time", System.currentTimeMillis());
            events.add(event);
            if (debugMode) {
                Log.d(TAG, event.toString());
            }
        } catch (JSONException e) {
            Log.w(TAG, "start-up event not kept", e);
        }
    }

    public static synchronized void setDebugMode(boolean debug) {
        debugMode = debug;
        if (debug) {
            for (JSONObject event : events) {
                Log.d(TAG, event.toString());
            }
        }
    }
}
