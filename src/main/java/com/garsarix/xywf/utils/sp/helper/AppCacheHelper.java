package com.garsarix.xywf.utils.sp.helper;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.garsarix.xywf.utils.SharePreferenceUtil;

import java.util.concurrent.TimeUnit;

/**
 * Feature state kept between runs: the interstitial frequency caps of the clean pages, the last cooling and memory
 * boost, and the max-volume switch.
 */
public class AppCacheHelper {

    /** A clean page shows its interstitial at most once in this time. */
    private static final long INTERSTITIAL_INTERVAL = TimeUnit.MINUTES.toMillis(30);

    private static final String KEY_PICTURE_CLEAN_INTERSTITIAL_TIME = "picture_clean_interstitial_time";
    private static final String KEY_QQ_CLEAN_INTERSTITIAL_TIME = "qq_clean_interstitial_time";
    private static final String KEY_WX_CLEAN_INTERSTITIAL_TIME = "wx_clean_interstitial_time";
    private static final String KEY_COOLING_TIME = "cooling_time";
    private static final String KEY_MEMORY_CLEAN_TIME = "memory_clean_time";
    private static final String KEY_LAST_REDUCED_MEMORY = "last_reduced_memory";
    private static final String KEY_MAX_VOLUME_STATUS = "max_volume_status";

    public static boolean needShowPictureAds(Context context) {
        return needShowAds(context, KEY_PICTURE_CLEAN_INTERSTITIAL_TIME);
    }

    public static boolean needShowQQAds(Context context) {
        return needShowAds(context, KEY_QQ_CLEAN_INTERSTITIAL_TIME);
    }

    public static boolean needShowWechatAds(Context context) {
        return needShowAds(context, KEY_WX_CLEAN_INTERSTITIAL_TIME);
    }

    public static void updatePictureCleanInterstitialTime(Context context) {
        SharePreferenceUtil.put(context, KEY_PICTURE_CLEAN_INTERSTITIAL_TIME, System.currentTimeMillis());
    }

    public static void updateQQCleanInterstitialTime(Context context) {
        SharePreferenceUtil.put(context, KEY_QQ_CLEAN_INTERSTITIAL_TIME, System.currentTimeMillis());
    }

    public static void updateWXCleanInterstitialTime(Context context) {
        SharePreferenceUtil.put(context, KEY_WX_CLEAN_INTERSTITIAL_TIME, System.currentTimeMillis());
    }

    private static boolean needShowAds(Context context, String key) {
        long last = (long) SharePreferenceUtil.get(context, key, 0L);
        return System.currentTimeMillis() - last >= INTERSTITIAL_INTERVAL;
    }

    /**
     * The battery temperature in °C from the last ACTION_BATTERY_CHANGED broadcast, 0 when there is none.
     */
    public static float getCurrentTemperature(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return 0f;
        }
        return battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }

    public static void updateNextCoolingTime(Context context) {
        SharePreferenceUtil.put(context, KEY_COOLING_TIME, System.currentTimeMillis());
    }

    public static void updateNextMemoryCLeanTime(Context context) {
        SharePreferenceUtil.put(context, KEY_MEMORY_CLEAN_TIME, System.currentTimeMillis());
    }

    public static void updateLastReducedMemory(Context context, long reducedMemory) {
        SharePreferenceUtil.put(context, KEY_LAST_REDUCED_MEMORY, reducedMemory);
    }

    public static long getLastReducedMemory(Context context) {
        return (long) SharePreferenceUtil.get(context, KEY_LAST_REDUCED_MEMORY, 0L);
    }

    public static boolean isReducedMemory(Context context) {
        return getLastReducedMemory(context) > 0;
    }

    public static boolean isMaxVolumeStatus(Context context) {
        return (boolean) SharePreferenceUtil.get(context, KEY_MAX_VOLUME_STATUS, false);
    }

    public static void updateMaxVolumeStatus(Context context, boolean maxVolume) {
        SharePreferenceUtil.put(context, KEY_MAX_VOLUME_STATUS, maxVolume);
    }
}
