package com.library.beijing;

import android.app.Application;
import android.text.TextUtils;

import com.library.bi.BiEventModel;
import com.library.utils.BiDevice;
import com.library.utils.BiExecutor;
import com.library.utils.BiHttpURLConnection;
import com.library.utils.BiLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The self-built event uploader ("ZIYAN"): events and user properties are kept as JSON and POSTed to
 * the URL given to init, off the main thread, as
 * {"app_id", "app_key", "channel", "sub_channel", "android_id", "data": [{"type": "track" | "user_set",
 * "event_name", "time", "properties"}]}. Events that fail to send go with the next send; events
 * tracked before init are dropped.
 */
public class DataEye {

    private static final String TAG = "DataEyeAnalytics";

    private static final List<JSONObject> PENDING = new ArrayList<>();

    private static Application sContext;
    private static String sAppId;
    private static String sUrl;
    private static String sAppKey;
    private static String sChannel;
    private static String sSubChannel;

    public static void init(Application context, String appId, String url, String appKey, String channel, boolean isDebug) {
        sContext = context;
        sAppId = appId;
        sUrl = url;
        sAppKey = appKey;
        sChannel = channel;
        BiLog.d(TAG, "DataEye init " + appId + " " + url + (isDebug ? " (debug)" : ""));
    }

    public static void initSubChannel(String subChannel) {
        sSubChannel = subChannel;
    }

    public static void initUserProperty(JSONObject properties) {
        add("user_set", null, properties);
    }

    public static void track(BiEventModel eventModel) {
        track(eventModel.getEventName(), eventModel.getPropertiesJsonObject());
    }

    public static void track(String eventName, JSONObject properties) {
        add("track", eventName, properties);
    }

    public static void flush() {
        if (TextUtils.isEmpty(sUrl)) {
            return;
        }
        BiExecutor.execute(DataEye::send);
    }

    private static void add(String type, String eventName, JSONObject properties) {
        if (TextUtils.isEmpty(sUrl)) {
            return;
        }
        try {
            JSONObject event = new JSONObject();
            event.put("type", type);
            if (eventName != null) {
                event.put("event_name", eventName);
            }
            event.put("time", System.currentTimeMillis());
            event.put("properties", properties == null ? new JSONObject() : properties);
            BiLog.d(TAG, event.toString());
            synchronized (PENDING) {
                PENDING.add(event);
            }
            flush();
        } catch (JSONException e) {
            BiLog.e(TAG, e.getMessage());
        }
    }

    private static void send() {
        List<JSONObject> batch;
        synchronized (PENDING) {
            if (PENDING.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(PENDING);
            PENDING.clear();
        }
        try {
            JSONObject body = new JSONObject();
            body.put("app_id", sAppId);
            body.put("app_key", sAppKey == null ? "" : sAppKey);
            body.put("channel", sChannel == null ? "" : sChannel);
            body.put("sub_channel", sSubChannel == null ? "" : sSubChannel);
            body.put("android_id", BiDevice.getAndroidId(sContext));
            body.put("data", new JSONArray(batch));
            BiHttpURLConnection.post(sUrl, body.toString());
        } catch (Exception e) {
            BiLog.e(TAG, "send failed, kept for the next send: " + e);
            synchronized (PENDING) {
                PENDING.addAll(0, batch);
            }
        }
    }
}
