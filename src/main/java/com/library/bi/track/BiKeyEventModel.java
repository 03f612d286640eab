package com.library.bi.track;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The key-event report config that Bi.initKeyEvent stores, e.g.
 * {"activeTime": 1690000000000, "keyEventTypes": [1]}: the active time sent with every report and
 * the event types that are reported.
 */
public class BiKeyEventModel {

    public static long getActiveTime(String json) {
        try {
            return new JSONObject(json).optLong("activeTime");
        } catch (JSONException e) {
            return 0;
        }
    }

    public static boolean isReport(int keyEventType, String packageName, String json) {
        try {
            JSONArray types = new JSONObject(json).optJSONArray("keyEventTypes");
            if (types == null) {
                return false;
            }
            for (int i = 0; i < types.length(); i++) {
                if (types.optInt(i, -1) == keyEventType) {
                    return true;
                }
            }
        } catch (JSONException e) {
        }
        return false;
    }
}
