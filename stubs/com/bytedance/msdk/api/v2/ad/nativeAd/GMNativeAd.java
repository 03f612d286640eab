// Stand-in for ByteDance GroMore's GMNativeAd: one native ad handed to GMNativeAdLoadCallback.onAdLoaded.
// It is an express ad whose view is an empty frame holding its dislike button, an empty View: clicking it picks
// the first dislike reason. render() reports rendered (at match_parent/wrap_content, -1 x -2) and shown;
// registerView() reports shown. Its texts are empty and it has no images or app info.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.nativeAd.TTNativeAdAppInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.Collections;
import java.util.List;

public class GMNativeAd {

    private final Context context;
    private GMNativeAdListener listener;
    private GMDislikeCallback dislikeCallback;
    private View expressView;

    GMNativeAd(Context context) {
        this.context = context;
    }

    public boolean isExpressAd() {
        return true;
    }

    public int getAdImageMode() {
        return 0;
    }

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public String getSource() {
        return "";
    }

    public String getActionText() {
        return "";
    }

    public int getInteractionType() {
        return 0;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return Collections.emptyList();
    }

    public String getIconUrl() {
        return null;
    }

    public TTNativeAdAppInfo getNativeAdAppInfo() {
        return null;
    }

    public boolean hasDislike() {
        return true;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        GMAdDislike dislike = new GMAdDislike();
        dislike.setDislikeCallback(dislikeCallback);
        return dislike;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public void setVideoListener(GMVideoListener videoListener) {
        // no video is played, so there is nothing to report
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder) {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public void render() {
        if (listener instanceof GMNativeExpressAdListener) {
            ((GMNativeExpressAdListener) listener).onRenderSuccess(-1f, -2f);
        }
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public View getExpressView() {
        if (expressView == null) {
            FrameLayout frame = new FrameLayout(context);
            View dislike = new View(context);
            dislike.setOnClickListener(v -> {
                if (dislikeCallback != null) {
                    dislikeCallback.onSelected(0, "");
                }
            });
            frame.addView(dislike);
            expressView = frame;
        }
        return expressView;
    }
}
