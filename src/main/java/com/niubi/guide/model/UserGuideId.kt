package com.niubi.guide.model

import androidx.annotation.StringRes
import com.garsarix.xywf.R

/**
 * The features the user guide offers.
 */
enum class UserGuideId(@StringRes val title: Int) {
    VIRUS_KILL(R.string.user_guide_virus_kill),
    VIDEO_CLEAN(R.string.user_guide_video_clean),
    WECHAT_CLEAN(R.string.user_guide_wechat_clean),
    NOTIFICATION_CLEANING(R.string.user_guide_notification_cleaning),
    CPU_COOLING(R.string.user_guide_cpu_cooling),
    MEMORY_ACCELERATION(R.string.user_guide_memory_acceleration),
    POWER_SAVING(R.string.user_guide_power_saving),
    WIFI_ACCELERATION(R.string.user_guide_wifi_acceleration),
    GARBAGE_CLEAN(R.string.user_guide_garbage_clean)
}
