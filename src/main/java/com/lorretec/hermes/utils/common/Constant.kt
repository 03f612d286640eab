package com.lorretec.hermes.utils.common

import com.lorretec.hermes.StringFog

object Constant {
    const val INIT_SDK = 1635993000000

    //配置 MMKV
    @JvmField val MMKV_ID = StringFog.decrypt("")
    //启动页同意隐私协议
    @JvmField val SP_PRIVACY_AGREE = StringFog.decrypt("")
    @JvmField val SP_NET_STATUS = StringFog.decrypt("")
    @JvmField val OAID = StringFog.decrypt("")

    @JvmField val SP_CACHE_30_MINUTE = StringFog.decrypt("")
    @JvmField val SP_CACHE_SETTING_SIZE = StringFog.decrypt("")
    @JvmField val SP_TIK_TOK_SIZE = StringFog.decrypt("")
    @JvmField val SP_FIRST = StringFog.decrypt("")
    @JvmField val SP_TRACK = StringFog.decrypt("")
    @JvmField val SP_NOTIFICATION_CLEAN_NUM = StringFog.decrypt("")
    @JvmField val SP_NOTIFICATION_WHITE_LIST = StringFog.decrypt("")
    @JvmField val SP_BATTERY_30_MINUTE = StringFog.decrypt("")
    @JvmField val SP_WATER_MELON_30_MINUTE = StringFog.decrypt("")
    @JvmField val SP_WATER_MELON_30_MINUTE_FLAG = StringFog.decrypt("")
    @JvmField val SP_CACHE_DOWNLOAD_SPEED = StringFog.decrypt("")
    @JvmField val SP_RED_ENVELOPE_NUMBER = StringFog.decrypt("")
    @JvmField val SP_RED_ENVELOPE_SWITCH = StringFog.decrypt("")
    @JvmField val SP_MAIN_RED_CIRCLE = StringFog.decrypt("")

    @JvmField val SP_FIRST_ENTER = StringFog.decrypt("")

    @JvmField val SP_FIRST_TODAY = StringFog.decrypt("")
    @JvmField val SP_FIRST_DAILY_BOOSTER = StringFog.decrypt("")
    @JvmField val SP_FIRST_NET = StringFog.decrypt("")
    @JvmField val SP_FIRST_BATTERY = StringFog.decrypt("")
    @JvmField val SP_FIRST_VIRUS_KILL = StringFog.decrypt("")
    @JvmField val SP_FIRST_DEEP_CLEAN = StringFog.decrypt("")
    @JvmField val SP_FIRST_NOTIFICATION = StringFog.decrypt("")
    @JvmField val SP_FIRST_SAFE = StringFog.decrypt("")
    @JvmField val SP_IS_SHOW_LOCK = StringFog.decrypt("")

    @JvmField val SP_SHOW_LOCK_TIME = StringFog.decrypt("")

    @JvmField val SP_IS_SHOW_HAND_CLICK = StringFog.decrypt("")
    @JvmField val SP_FIRST_INTER = StringFog.decrypt("")
    @JvmField val SP_SPEED_TEST_INIT = StringFog.decrypt("")
    @JvmField val SP_SPEED_TEST = StringFog.decrypt("")
    @JvmField val SP_WIFI_NAME = StringFog.decrypt("")

    //通知栏
    @JvmField val NOTIFY = StringFog.decrypt("")
    //电池
    @JvmField val BATTERY = StringFog.decrypt("")
    //速度
    @JvmField val SPEED = StringFog.decrypt("")
    //cpu
    @JvmField val CPU = StringFog.decrypt("")
    //安全检测
    @JvmField val SECURITY_CHECK = StringFog.decrypt("")
    //抖音
    @JvmField val TIKTOK = StringFog.decrypt("")
    //快手
    @JvmField val KS = StringFog.decrypt("")
    //水滴清理
    @JvmField val WATER_CLEAN = StringFog.decrypt("")
    //微信
    @JvmField val WX = StringFog.decrypt("")
    //WIFI
    @JvmField val WIFI = StringFog.decrypt("")
    //(深度)清理
    @JvmField val CLEAN = StringFog.decrypt("")
    //病毒
    @JvmField val VIRUS = StringFog.decrypt("")
    //广告
    @JvmField val ADS = StringFog.decrypt("")
    //锁屏
    @JvmField val LOCKER = StringFog.decrypt("")
}
