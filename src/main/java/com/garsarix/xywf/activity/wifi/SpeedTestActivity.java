package com.garsarix.xywf.activity.wifi;

import android.content.Context;

/**
 * Home's network speed test: the test is WifiSpeedScannerActivity (ping, download and upload, then its result page).
 */
public class SpeedTestActivity {

    public static void start(Context context) {
        WifiSpeedScannerActivity.start(context);
    }
}
