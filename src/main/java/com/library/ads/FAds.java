package com.library.ads;

/**
 * The ad layer's switches, set from the server config (CoreCacheManager): ads are shown only when
 * they are enabled (a RELEASE config) and in-app ads are allowed (inAppProtect off). Until a config
 * arrives both are off, and every wrapper reports failure at once. The sub-channel and the
 * download-confirm choice belong in GroMore's ad slots, which the GroMore stand-in does not take, so
 * they are only kept.
 */
public class FAds {

    public static final String MSG_DISABLED = "ads are switched off";

    private static boolean sEnable;

    private static boolean sInAppAd;

    private static String sSubChannel;

    private static boolean sDownloadConfirm;

    public static void initEnable(boolean enable) {
        sEnable = enable;
    }

    public static void initInAppAd(boolean inAppAd) {
        sInAppAd = inAppAd;
    }

    public static void initSubChannel(String subChannel) {
        sSubChannel = subChannel;
    }

    public static void initDownloadConfirm(boolean downloadConfirm) {
        sDownloadConfirm = downloadConfirm;
    }

    public static boolean isShow() {
        return sEnable && sInAppAd;
    }
}
