// Stand-in for ByteDance AppLog: it was given no server URL, so it sends nothing: it keeps in memory the
// header (the InitConfig plus setHeaderInfo's values), and page resumes and pauses go nowhere.
// init makes the device, install and session ids (UUIDs); before init they are "" and nothing is kept.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AppLog {

    private static final String TAG = "AppLog";

    private static JSONObject header;
    private static String did = "";
    private static String iid = "";
    private static String ssid = "";

    public static synchronized void init(Context context, InitConfig config) {
        try {
            header = config.toJson();
            header.put("package", context.getPackageName());
        } catch (JSONException e) {
            Log.w(TAG, "config not kept", e);
            return;
        }
        did = UUID.randomUUID().toString();
        iid = UUID.randomUUID().toString();
        ssid = UUID.randomUUID().toString();
    }

    public static synchronized void setHeaderInfo(HashMap<String, Object> custom) {
        if (header == null || custom == null) {
            return;
        }
        try {
            for (Map.Entry<String, Object> entry : custom.entrySet()) {
                header.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            Log.w(TAG, "header not kept", e);
        }
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static synchronized String getDid() {
        return did;
    }

    public static synchronized String getIid() {
        return iid;
    }

    public static synchronized String getSsid() {
        return ssid;
    }
}
