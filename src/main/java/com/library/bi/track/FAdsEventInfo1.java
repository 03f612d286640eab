package com.library.bi.track;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.library.bi.Bi;
import com.library.bi.BiPlatform;

/**
 * FAdsEventInfo's event, to DataEye.
 */
public class FAdsEventInfo1 {

    public static void track(Context context, GMBaseAd ad) {
        Bi.track(FAdsEventInfo.create(context, ad), BiPlatform.ZIYAN);
    }
}
