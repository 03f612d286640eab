// Stand-in for ByteDance GroMore's GMNativeExpressAdListener: a native listener that also hears how
// rendering an express (SDK-drawn) native ad went.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener extends GMNativeAdListener {

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(float width, float height);
}
