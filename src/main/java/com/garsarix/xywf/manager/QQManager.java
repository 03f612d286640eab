package com.garsarix.xywf.manager;

/**
 * QQ's files: tencent/MobileQQ and tencent/QQfile_recv, or the same under Android/data/com.tencent.mobileqq/Tencent
 * on newer versions. Chat pictures (chatpic, photo), short videos (shortvideo), received files (QQfile_recv),
 * voice messages (ptt) and emoji (emoji); its disk cache, thumbnails and logs are the cache.
 */
public class QQManager extends ImManager {

    private static QQManager instance;

    public static synchronized QQManager getInstance() {
        if (instance == null) {
            instance = new QQManager();
        }
        return instance;
    }

    @Override
    protected String[] getRootDirs() {
        return new String[]{"tencent/MobileQQ", "tencent/QQfile_recv",
                "Android/data/com.tencent.mobileqq/Tencent/MobileQQ",
                "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"};
    }

    @Override
    protected int getCategory(String dirName) {
        switch (dirName) {
            case "chatpic":
            case "photo":
                return IMAGE;
            case "shortvideo":
                return VIDEO;
            case "QQfile_recv":
                return DOWNLOAD;
            case "ptt":
                return VOICE;
            case "emoji":
                return EMOJI;
            case "diskcache":
            case "thumb":
            case "log":
                return CACHE;
            default:
                return -1;
        }
    }
}
