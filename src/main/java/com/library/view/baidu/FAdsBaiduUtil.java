package com.library.view.baidu;

import android.text.format.DateUtils;

import com.library.StringFog;
import com.library.model.FAdsBaiduChannel;
import com.library.utils.FAdsPreference;

public class FAdsBaiduUtil {

    public static final String TIME_CHANNEL_RECOMMEND = StringFog.decrypt("");

    public static final String TIME_CHANNEL_VIDEO = StringFog.decrypt("");

    public static final String TIME_CHANNEL_SQUARE_DANCE = StringFog.decrypt("");

    public static final String TIME_CHANNEL_ENTERTAINMENT = StringFog.decrypt("");

    public static final String TIME_CHANNEL_HOT_NEWS = StringFog.decrypt("");

    public static final String TIME_CHANNEL_HEALTH = StringFog.decrypt("");

    public static final String TIME_CHANNEL_FUNNY = StringFog.decrypt("");

    public static final String TIME_CHANNEL_LIFE = StringFog.decrypt("");

    public static final String COUNT_CHANNEL_RECOMMEND = StringFog.decrypt("");

    public static final String COUNT_CHANNEL_VIDEO = StringFog.decrypt("");

    public static final String COUNT_CHANNEL_SQUARE_DANCE = StringFog.decrypt("");

    public static final String COUNT_CHANNEL_ENTERTAINMENT = StringFog.decrypt("");

    public static final String COUNT_CHANNEL_HOT_NEWS = StringFog.decrypt("");

    public static final String COUNT_CHANNEL_HEALTH = StringFog.decrypt("");

    public static final String COUNT_CHANNEL_FUNNY = StringFog.decrypt("");

    public static final String COUNT_CHANNEL_LIFE = StringFog.decrypt("");

    public static boolean initRedCircle(FAdsBaiduChannel channel) {
        long time = 0;
        int count = 0;
        switch (channel) {
            case CHANNEL_RECOMMEND:
                time = FAdsPreference.getLong(TIME_CHANNEL_RECOMMEND);
                count = FAdsPreference.getInt(COUNT_CHANNEL_RECOMMEND);
                break;
            case CHANNEL_VIDEO:
                time = FAdsPreference.getLong(TIME_CHANNEL_VIDEO);
                count = FAdsPreference.getInt(COUNT_CHANNEL_VIDEO);
                break;
            case CHANNEL_SQUARE_DANCE:
                time = FAdsPreference.getLong(TIME_CHANNEL_SQUARE_DANCE);
                count = FAdsPreference.getInt(COUNT_CHANNEL_SQUARE_DANCE);
                break;
            case CHANNEL_ENTERTAINMENT:
                time = FAdsPreference.getLong(TIME_CHANNEL_ENTERTAINMENT);
                count = FAdsPreference.getInt(COUNT_CHANNEL_ENTERTAINMENT);
                break;
            case CHANNEL_HOT_NEWS:
                time = FAdsPreference.getLong(TIME_CHANNEL_HOT_NEWS);
                count = FAdsPreference.getInt(COUNT_CHANNEL_HOT_NEWS);
                break;
            case CHANNEL_HEALTH:
                time = FAdsPreference.getLong(TIME_CHANNEL_HEALTH);
                count = FAdsPreference.getInt(COUNT_CHANNEL_HEALTH);
                break;
            case CHANNEL_FUNNY:
                time = FAdsPreference.getLong(TIME_CHANNEL_FUNNY);
                count = FAdsPreference.getInt(COUNT_CHANNEL_FUNNY);
                break;
            case CHANNEL_LIFE:
                time = FAdsPreference.getLong(TIME_CHANNEL_LIFE);
                count = FAdsPreference.getInt(COUNT_CHANNEL_LIFE);
                break;
        }
        if (time == 0) {
            return true;
        }
        boolean isSameDay = DateUtils.isToday(time);
        if (!isSameDay) {
            return true;
        }
        return isSameDay && count == 0;
    }

    public static void refreshRedCircle(FAdsBaiduChannel channel) {
        switch (channel) {
            case CHANNEL_RECOMMEND:
                FAdsPreference.pushLong(TIME_CHANNEL_RECOMMEND, System.currentTimeMillis());
                FAdsPreference.pushInt(COUNT_CHANNEL_RECOMMEND, FAdsPreference.getInt(COUNT_CHANNEL_RECOMMEND) + 1);
                break;
            case CHANNEL_VIDEO:
                FAdsPreference.pushLong(TIME_CHANNEL_VIDEO, System.currentTimeMillis());
                FAdsPreference.pushInt(COUNT_CHANNEL_VIDEO, FAdsPreference.getInt(COUNT_CHANNEL_VIDEO) + 1);
                break;
            case CHANNEL_SQUARE_DANCE:
                FAdsPreference.pushLong(TIME_CHANNEL_SQUARE_DANCE, System.currentTimeMillis());
                FAdsPreference.pushInt(COUNT_CHANNEL_SQUARE_DANCE, FAdsPreference.getInt(COUNT_CHANNEL_SQUARE_DANCE) + 1);
                break;
            case CHANNEL_ENTERTAINMENT:
                FAdsPreference.pushLong(TIME_CHANNEL_ENTERTAINMENT, System.currentTimeMillis());
                FAdsPreference.pushInt(COUNT_CHANNEL_ENTERTAINMENT, FAdsPreference.getInt(COUNT_CHANNEL_ENTERTAINMENT) + 1);
                break;
            case CHANNEL_HOT_NEWS:
                FAdsPreference.pushLong(TIME_CHANNEL_HOT_NEWS, System.currentTimeMillis());
                FAdsPreference.pushInt(COUNT_CHANNEL_HOT_NEWS, FAdsPreference.getInt(COUNT_CHANNEL_HOT_NEWS) + 1);
                break;
            case CHANNEL_HEALTH:
                FAdsPreference.pushLong(TIME_CHANNEL_HEALTH, System.currentTimeMillis());
                FAdsPreference.pushInt(COUNT_CHANNEL_HEALTH, FAdsPreference.getInt(COUNT_CHANNEL_HEALTH) + 1);
                break;
            case CHANNEL_FUNNY:
                FAdsPreference.pushLong(TIME_CHANNEL_FUNNY, System.currentTimeMillis());
                FAdsPreference.pushInt(COUNT_CHANNEL_FUNNY, FAdsPreference.getInt(COUNT_CHANNEL_FUNNY) + 1);
                break;
            case CHANNEL_LIFE:
                FAdsPreference.pushLong(TIME_CHANNEL_LIFE, System.currentTimeMillis());
                FAdsPreference.pushInt(COUNT_CHANNEL_LIFE, FAdsPreference.getInt(COUNT_CHANNEL_LIFE) + 1);
                break;
        }
    }

}
