package com.library.model;

/**
 * Channels (tabs) of the Baidu news feed; FAdsBaiduUtil keeps a daily red dot for each.
 */
public enum FAdsBaiduChannel {
    CHANNEL_RECOMMEND,
    CHANNEL_VIDEO,
    CHANNEL_SQUARE_DANCE,
    CHANNEL_ENTERTAINMENT,
    CHANNEL_HOT_NEWS,
    CHANNEL_HEALTH,
    CHANNEL_FUNNY,
    CHANNEL_LIFE
}
