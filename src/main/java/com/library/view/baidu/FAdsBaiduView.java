package com.library.view.baidu;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.library.model.FAdsBaiduChannel;

/**
 * Baidu's news feed. Each example opens the feed of one channel with the given Baidu app id, marks
 * that channel's red dot as seen for today, and shows the feed. Baidu's content service is not part of
 * this build, so the app id goes nowhere and the feed is blank.
 */
public class FAdsBaiduView extends FrameLayout {

    public FAdsBaiduView(Context context) {
        super(context);
    }

    public void setExample1(String appId) {
        show(FAdsBaiduChannel.CHANNEL_HEALTH);
    }

    public void setExample2(String appId) {
        show(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
    }

    public void setExample3(String appId) {
        show(FAdsBaiduChannel.CHANNEL_HOT_NEWS);
    }

    public void setExample6() {
        setExample6("");
    }

    public void setExample6(String appId) {
        show(FAdsBaiduChannel.CHANNEL_RECOMMEND);
    }

    private void show(FAdsBaiduChannel channel) {
        if (FAdsBaiduUtil.initRedCircle(channel)) {
            FAdsBaiduUtil.refreshRedCircle(channel);
        }
        removeAllViews();
        addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
