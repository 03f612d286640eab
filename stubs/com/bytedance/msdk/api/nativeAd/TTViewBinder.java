// Stand-in for ByteDance GroMore's TTViewBinder: the older name of GMViewBinder, built the same way.
package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

public class TTViewBinder extends GMViewBinder {

    private TTViewBinder(Builder builder) {
        super(builder);
    }

    public static class Builder extends GMViewBinder.Builder {

        public Builder(int layoutId) {
            super(layoutId);
        }

        @Override
        public TTViewBinder build() {
            return new TTViewBinder(this);
        }
    }
}
