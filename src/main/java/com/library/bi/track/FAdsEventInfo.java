package com.library.bi.track;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.library.bi.Bi;
import com.library.bi.BiEventModel;
import com.library.bi.BiPlatform;

import java.util.HashMap;
import java.util.Map;

/**
 * Which network filled a shown ad (network, its ad unit, eCPM), to ThinkingData; FAdsEventInfo1
 * sends the same to DataEye.
 */
public class FAdsEventInfo {

    public static void track(Context context, GMBaseAd ad) {
        Bi.track(create(context, ad), BiPlatform.SHUSHU);
    }

    static BiEventModel<Map<String, Object>> create(Context context, GMBaseAd ad) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("page", context == null ? "" : context.getClass().getName());
        if (ad != null) {
            properties.put("network_firm_id", ad.getAdNetworkPlatformId());
            properties.put("network_placement_id", ad.getAdNetworkRitId());
            properties.put("ecpm", ad.getPreEcpm());
        }
        BiEventModel<Map<String, Object>> eventModel = new BiEventModel<>();
        eventModel.setEventName("ads_info");
        eventModel.setPropertiesObject(properties);
        return eventModel;
    }
}
