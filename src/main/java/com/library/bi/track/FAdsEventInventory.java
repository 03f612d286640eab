package com.library.bi.track;

import com.library.bi.Bi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad was loaded (filled) and is ready to show.
 */
public class FAdsEventInventory {

    public static void track(String adType, String scene, String placementId, String clz, String networkFirmId) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("ad_type", adType);
            properties.put("scene", scene);
            properties.put("placement_id", placementId);
            properties.put("page", clz);
            properties.put("network_firm_id", networkFirmId);
            Bi.track("ads_inventory", properties);
        } catch (JSONException e) {
        }
    }
}
