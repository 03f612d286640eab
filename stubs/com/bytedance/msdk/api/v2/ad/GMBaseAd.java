// Stand-in for ByteDance GroMore's GMBaseAd: what every GM*Ad shares, the ad unit and the plain
// values of the network that filled it (no network here: platform 0, the ad unit as rit id, eCPM "0").
package com.bytedance.msdk.api.v2.ad;

import android.content.Context;

public abstract class GMBaseAd {

    protected final Context context;
    private final String adUnitId;

    protected GMBaseAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
