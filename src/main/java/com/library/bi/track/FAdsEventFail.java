package com.library.bi.track;

import com.library.bi.Bi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad failed to load, render or show, with the network's error.
 */
public class FAdsEventFail {

    public static void track(String adType, String scene, String placementId, String clz, String networkFirmId,
                             String errorMessage, String errorCode, String networkPlacementId) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("ad_type", adType);
            properties.put("scene", scene);
            properties.put("placement_id", placementId);
            properties.put("page", clz);
            properties.put("network_firm_id", networkFirmId);
            properties.put("error_message", errorMessage);
            properties.put("error_code", errorCode);
            properties.put("network_placement_id", networkPlacementId);
            Bi.track("ads_fail", properties);
        } catch (JSONException e) {
        }
    }
}
