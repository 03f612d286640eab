package com.lorretec.hermes.utils.common

import com.lorretec.hermes.StringFog

object AdConstant {
    @JvmField val BI_ID = StringFog.decrypt("")
    @JvmField val CORE_AD_SDK_KEY = StringFog.decrypt("")
    @JvmField val DATA_EYE = StringFog.decrypt("")
    @JvmField val BAIDU_NEWS = StringFog.decrypt("")
    @JvmField val KS_VIDEO = StringFog.decrypt("")
    @JvmField val TT_ID = StringFog.decrypt("")
    @JvmField val ADS_APP_ID = StringFog.decrypt("")
    @JvmField val ADS_APP_KEY = StringFog.decrypt("")
    @JvmField val ADS_SPLASH_ID = StringFog.decrypt("")
    @JvmField val ADS_NATIVE = StringFog.decrypt("")
    @JvmField val ADS_NATIVE_VERTICAL = StringFog.decrypt("")
    @JvmField val ADS_INTERSTITIAL = StringFog.decrypt("")
    @JvmField val ADS_EXIT_INTERSTITIAL = StringFog.decrypt("")
    @JvmField val ADS_INTERSTITIAL_IMAGE = StringFog.decrypt("")
    @JvmField val ADS_REWARDED_CPU: String? = null

    //深度清理
    @JvmField val INTERSTITIAL_COMPLETE_DEEP_CLEAN_AD = StringFog.decrypt("")
    @JvmField val INTERSTITIAL_COMPLETE_DEEP_CLEAN_IMAGE = StringFog.decrypt("")
    @JvmField val BANNER_COMPLETE_DEEP_CLEAN_ID = StringFog.decrypt("")

    //wifi
    @JvmField val INTERSTITIAL_WIFI_RESULT_AD = StringFog.decrypt("")
    @JvmField val INTERSTITIAL_WIFI_RESULT_IMAGE = StringFog.decrypt("")

    //安全检测
    @JvmField val INTERSTITIAL_SECURITY_CHECK_AD = StringFog.decrypt("")
    @JvmField val INTERSTITIAL_SECURITY_CHECK_IMAGE = StringFog.decrypt("")
    @JvmField val BANNER_SECURITY_CHECK_ID = StringFog.decrypt("")

    //网络加速
    @JvmField val INTERSTITIAL_NETWORK_BOOSTER_AD = StringFog.decrypt("")
    @JvmField val INTERSTITIAL_NETWORK_BOOSTER_IMAGE =
        StringFog.decrypt("")
    @JvmField val BANNER_NETWORK_BOOSTER_ID = StringFog.decrypt("")

    //通知加速
    @JvmField val INTERSTITIAL_NOTIFICATION_AD = StringFog.decrypt("")
    @JvmField val INTERSTITIAL_NOTIFICATION_IMAGE =
        StringFog.decrypt("")
    @JvmField val BANNER_NOTIFICATION_ID = StringFog.decrypt("")

    //病毒查杀
    @JvmField val INTERSTITIAL_VIRUS_AD = StringFog.decrypt("")
    @JvmField val INTERSTITIAL_VIRUS_IMAGE = StringFog.decrypt("")
    @JvmField val BANNER_VIRUS_ID = StringFog.decrypt("")

    //每日加速
    @JvmField val INTERSTITIAL_DAILY_SPEED_AD = StringFog.decrypt("")
    @JvmField val INTERSTITIAL_DAILY_SPEED_IMAGE = StringFog.decrypt("")
    @JvmField val BANNER_DAILY_SPEED_ID = StringFog.decrypt("")

    //抖音清理
    @JvmField val INTERSTITIAL_VIDEO_AD = StringFog.decrypt("")
    @JvmField val INTERSTITIAL_VIDEO_IMAGE = StringFog.decrypt("")
    @JvmField val BANNER_VIDEO_ID = StringFog.decrypt("")

    //微信清理
    @JvmField val INTERSTITIAL_WX_AD = StringFog.decrypt("")
    @JvmField val INTERSTITIAL_WX_IMAGE = StringFog.decrypt("")
    @JvmField val BANNER_WX_ID = StringFog.decrypt("")

    //耗电详情
    @JvmField val INTERSTITIAL_BATTERY_AD = StringFog.decrypt("")
    @JvmField val INTERSTITIAL_BATTERY_IMAGE = StringFog.decrypt("")
    @JvmField val BANNER_BATTERY_ID = StringFog.decrypt("")

    //电池降温
    @JvmField val INTERSTITIAL_CPU_COOL_AD = StringFog.decrypt("")
    @JvmField val INTERSTITIAL_CPU_COOL_IMAGE = StringFog.decrypt("")
    @JvmField val BANNER_CPU_COOL_ID = StringFog.decrypt("")

    @JvmField val SCENES_INTERSTITIAL_HOME_FINISH = StringFog.decrypt("")

    @JvmField val SCENES_NATIVE_FINISH = StringFog.decrypt("")

    @JvmField val SCENES_NATIVE_TOOLS = StringFog.decrypt("")
    @JvmField val SCENES_NATIVE_RESULT = StringFog.decrypt("")

    @JvmField val SCENES_BANNER_VIDEO = StringFog.decrypt("")

    //通知加速
    @JvmField val SCENES_BANNER_NOTIFICATION_FINISH = StringFog.decrypt("")

    //省电完成
    @JvmField val SCENES_BANNER_BATTERY_FINISH = StringFog.decrypt("")

    //每日加速
    @JvmField val SCENES_BANNER_DAILY_FINISH = StringFog.decrypt("")

    //病毒查杀
    @JvmField val SCENES_BANNER_VIRUS_FINISH = StringFog.decrypt("")

    //安全检测
    @JvmField val SCENES_BANNER_SECURITY_CHECK_FINISH = StringFog.decrypt("")

    //深度清理
    @JvmField val SCENES_BANNER_DEEP_FINISH = StringFog.decrypt("")

    //手机降温
    @JvmField val SCENES_BANNER_COOL_FINISH = StringFog.decrypt("")

    //网络测速
    @JvmField val SCENES_INTERSTITIAL_NETWORK_TEST = StringFog.decrypt("")

    //安全检测完成
    @JvmField val SCENES_INTERSTITIAL_SEC_CHECK_FINISH = StringFog.decrypt("")
    @JvmField val SCENES_INTERSTITIAL_SEC_CHECK_FINISH_IMAGE =
        StringFog.decrypt("")

    //网络测速结果
    @JvmField val SCENES_INTERSTITIAL_SPEED_RESULT = StringFog.decrypt("")
    @JvmField val SCENES_INTERSTITIAL_SPEED_RESULT_IMAGE = StringFog.decrypt("")

    //网络加速
    @JvmField val SCENES_INTERSTITIAL_NETWORK_BOOSTER = StringFog.decrypt("")
    @JvmField val SCENES_INTERSTITIAL_NETWORK_BOOSTER_IMAGE =
        StringFog.decrypt("")

    //病毒查杀完成
    @JvmField val SCENES_INTERSTITIAL_VIRUS_CLEAN_FINISH = StringFog.decrypt("")
    @JvmField val SCENES_INTERSTITIAL_VIRUS_CLEAN_FINISH_IMAGE =
        StringFog.decrypt("")

    //每日加速
    @JvmField val SCENES_INTERSTITIAL_DAILY_BOOSTER = StringFog.decrypt("")
    @JvmField val SCENES_INTERSTITIAL_DAILY_BOOSTER_IMAGE =
        StringFog.decrypt("")

    //通知加速开关页
    @JvmField val SCENES_INTERSTITIAL_NOTIFICATION = StringFog.decrypt("")

    //深度清理
    @JvmField val SCENES_DEEP_CLEAN = StringFog.decrypt("")
    @JvmField val SCENES_DEEP_CLEAN_IMAGE = StringFog.decrypt("")

    //抖音清理完成
    @JvmField val SCENES_INTERSTITIAL_TIKTOK_CLEAN_FINISH = StringFog.decrypt("")
    @JvmField val SCENES_INTERSTITIAL_TIKTOK_CLEAN_FINISH_IMAGE =
        StringFog.decrypt("")

    //微信垃圾清理
    @JvmField val SCENES_INTERSTITIAL_WECHAT_CLEAN = StringFog.decrypt("")

    //省电完成
    @JvmField val SCENES_INTERSTITIAL_BATTERY_SAVE_FINISH = StringFog.decrypt("")
    @JvmField val SCENES_INTERSTITIAL_BATTERY_SAVE_FINISH_IMAGE =
        StringFog.decrypt("")

    //电池降温
    @JvmField val SCENES_INTERSTITIAL_COOLER_FINISH = StringFog.decrypt("")
    @JvmField val SCENES_INTERSTITIAL_COOLER_FINISH_IMAGE = StringFog.decrypt("")

    //图片清理删除
    @JvmField val SCENES_INTERSTITIAL_PIC_CLEAN_DELETED = StringFog.decrypt("")

    //图片清理
    @JvmField val SCENES_INTERSTITIAL_PICTURE = StringFog.decrypt("")

    @JvmField val SCENES_VERTICAL = StringFog.decrypt("")

    //权限
    @JvmField val SCENES_BANNER_PERMISSION = StringFog.decrypt("")

    //电池充电
    @JvmField val SCENES_BANNER_BATTERY = StringFog.decrypt("")

    //通知加速banner
    @JvmField val SCENES_BANNER_NOTIFICATION = StringFog.decrypt("")

    //开关插页
    @JvmField val SCENES_NATIVE_NOTIFICATION = StringFog.decrypt("")

    //意见反馈
    @JvmField val SCENES_BANNER_FEEDBACK = StringFog.decrypt("")

    //微信清理
    @JvmField val SCENES_INTERSTITIAL_WX = StringFog.decrypt("")
    @JvmField val SCENES_INTERSTITIAL_WX_IMAGE = StringFog.decrypt("")

    @JvmField val SCENES_INTERSTITIAL_NOTIFICATION_IMAGE =
        StringFog.decrypt("")

    @JvmField val SCENES_INTERSTITIAL_DEFAULT_IMAGE = StringFog.decrypt("")

    @JvmField val SCENES_INTERSTITIAL_DEFAULT = StringFog.decrypt("")
    @JvmField val SCENES_SPLASH = StringFog.decrypt("")


    @JvmField val SCENES_TAB = StringFog.decrypt("")

    @JvmField val ADS_INTERSTITIAL_WX: String? = null
    @JvmField val ADS_INTERSTITIAL_WX_IMAGE: String? = null
    @JvmField val ADS_INTERSTITIAL_VIDEO: String? = null
    @JvmField val ADS_INTERSTITIAL_PICTURE: String? = null
    @JvmField val ADS_INTERSTITIAL_NOTIFICATION: String? = null
    @JvmField val ADS_INTERSTITIAL_NOTIFICATION_IMAGE: String? = null
    @JvmField val ADS_INTERSTITIAL_IMAGE_VIDEO: String? = null

    @JvmField val ADS_BANNER_VIDEO: String? = null

    @JvmField val ADS_BANNER_NOTIFICATION_FINISH: String? = null

    //通知
    @JvmField val ADS_BANNER_NOTIFICATION: String? = null

    @JvmField val ADS_NATIVE_NOTIFICATION: String? = null

    //电池修复banner
    @JvmField val ADS_BANNER_BATTERY: String? = null

    //电池修复完成banner
    @JvmField val ADS_BANNER_BATTERY_FINISH: String? = null

    @JvmField val ADS_BANNER_COOL_FINISH: String? = null

    //权限弹窗banner
    @JvmField val ADS_BANNER_PERMISSION: String? = null

    //意见反馈banner
    @JvmField val ADS_BANNER_FEEDBACK: String? = null

    @JvmField val ADS_BANNER_TOOL: String? = null
}
