package com.library.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.library.listener.FAdsNativeATListener;

/**
 * Native ad (GroMore GMUnifiedNativeAd) loaded and laid out into the container by
 * FAdsNativeATListener; the listener hears failed at once while ads are switched off. The size names
 * the slot asked for; the GroMore stand-in takes no ad slot, so it is not passed on.
 */
public class FAdsNative {

    private GMUnifiedNativeAd nativeAd;

    public void show(Context context, String placementId, FAdsNativeSize size, RelativeLayout container) {
        show(context, placementId, size, container, null, "");
    }

    public void show(Context context, String placementId, FAdsNativeSize size, RelativeLayout container, FAdsNativeListener listener) {
        show(context, placementId, size, container, listener, "");
    }

    public void show(Context context, String placementId, FAdsNativeSize size, RelativeLayout container, FAdsNativeListener listener, String scene) {
        if (!FAds.isShow()) {
            if (listener != null) {
                listener.onAdFailed(FAds.MSG_DISABLED);
            }
            return;
        }
        nativeAd = new GMUnifiedNativeAd(context, placementId);
        nativeAd.loadAd(new FAdsNativeATListener(context, nativeAd, container, listener, placementId, scene));
    }
}
