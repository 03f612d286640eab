package com.library.bi.track;

import android.text.TextUtils;

import com.library.bi.Bi;
import com.library.utils.BiPreference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page event: the page (activity or fragment), its activity, the seconds it was on screen and what
 * happened. Pages named in Bi's exclude list (SP_EXCLUDE_PAGE_NAME) or under an excluded path
 * (SP_EXCLUDE_PATH_NAME, package prefixes) are not sent.
 */
public class BiUIEventModel {

    public static void track(String page, String activity, float useTime, String type) {
        if (isExcluded(page) || isExcluded(activity)) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("page_name", page);
            properties.put("activity_name", activity);
            properties.put("use_time", useTime);
            properties.put("type", type);
            Bi.track("ui_event", properties);
        } catch (JSONException e) {
        }
    }

    private static boolean isExcluded(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        for (String page : BiPreference.getString("SP_EXCLUDE_PAGE_NAME").split(",")) {
            if (name.equals(page)) {
                return true;
            }
        }
        for (String path : BiPreference.getString("SP_EXCLUDE_PATH_NAME").split(",")) {
            if (!path.isEmpty() && name.startsWith(path)) {
                return true;
            }
        }
        return false;
    }
}
