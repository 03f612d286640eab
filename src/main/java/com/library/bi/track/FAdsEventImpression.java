package com.library.bi.track;

import com.library.bi.Bi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad was shown, with what it earned (the network's eCPM / 1000).
 */
public class FAdsEventImpression {

    public static void track(double revenue, String adType, String scene, String placementId, String clz, String networkFirmId) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("revenue", revenue);
            properties.put("ad_type", adType);
            properties.put("scene", scene);
            properties.put("placement_id", placementId);
            properties.put("page", clz);
            properties.put("network_firm_id", networkFirmId);
            Bi.track("ads_impression", properties);
        } catch (JSONException e) {
        }
    }
}
