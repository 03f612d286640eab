// Stand-in for ByteDance GroMore's GMAdDislike: an ad's dislike dialog.
// Nothing is drawn; showing it only tells the callback that it was shown.
package com.bytedance.msdk.api.v2;

public class GMAdDislike {

    private GMDislikeCallback callback;

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        if (callback != null) {
            callback.onShow();
        }
    }
}
