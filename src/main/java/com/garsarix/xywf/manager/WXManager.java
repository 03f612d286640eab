package com.garsarix.xywf.manager;

/**
 * WeChat's files: tencent/MicroMsg, or Android/data/com.tencent.mm/MicroMsg on newer versions. Chat images
 * (image2), videos (video), received files (Download), voice messages (voice2) and emoji (emoji); its logs, crash
 * reports, Moments cache and caches are the cache.
 */
public class WXManager extends ImManager {

    private static WXManager instance;

    public static synchronized WXManager getInstance() {
        if (instance == null) {
            instance = new WXManager();
        }
        return instance;
    }

    @Override
    protected String[] getRootDirs() {
        return new String[]{"tencent/MicroMsg", "Android/data/com.tencent.mm/MicroMsg"};
    }

    @Override
    protected int getCategory(String dirName) {
        switch (dirName) {
            case "image2":
            case "image":
                return IMAGE;
            case "video":
                return VIDEO;
            case "Download":
                return DOWNLOAD;
            case "voice2":
            case "voice":
                return VOICE;
            case "emoji":
                return EMOJI;
            case "xlog":
            case "crash":
            case "sns":
            case "cache":
                return CACHE;
            default:
                return -1;
        }
    }
}
