// Stand-in for ByteDance GroMore's UIUtils: the screen width that native express ads are scaled to.
package com.bytedance.msdk.adapter.util;

import android.content.Context;

public class UIUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
