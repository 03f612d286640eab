package com.garsarix.xywf.utils.bus

import com.garsarix.xywf.StringFog

class EventType private constructor() {
    init {
        throw IllegalStateException(StringFog.decrypt("") + EventType::class.java.name)
    }

    companion object {
        const val COOLED: Int = 1001
        const val VIRUS_KILLED: Int = 1002
        const val CACHE: Int = 1003
        const val NETWORK_KILLED: Int = 1005
        const val PRIVACY_KILLED: Int = 1004
        const val SECURITY_KILLED: Int = 1006
        const val MEMORY_CLEANED: Int = 1007
        const val PROGRESS: Int = 1008
        const val SEARCH: Int = 1009
        const val RUBBISH_PROGRESS: Int = 1010
        const val TIKTOK_PROGRESS: Int = 1010
        const val ME_UPDATE: Int = 1011
        const val FINISH_ADS: Int = 1011
        const val APP_UNINSTALL: Int = 1012
        const val NOTIFY_LIST: Int = 1013
        const val MAIN_UPDATE: Int = 1014
        const val MAIN_PERMISSION: Int = 1015
        const val KS_PROGRESS: Int = 1016
        const val RUBBISH_UI: Int = 1017
        const val WATER_MELON_UI: Int = 1018
        const val RED_ENVELOP_UI: Int = 1019
        const val TOOL_NOTIFICATION_BUBBLE: Int = 1020
        const val SECURITY_SUGGEST_ITEM_CLICK: Int = 10021
        const val REWARD_LOAD_ING: Int = 10022
        const val FINISH_ITEM_CLICK: Int = 10033
        const val VOLUME_SUGGEST_ITEM_CLICK: Int = 10011
        const val VOLUME_MAX_ITEM_CLICK: Int = 10012
        const val PERMISSION_CHANGE: Int = 1051

        const val NETWORK_ACTION: Int = 2002
        const val PRIVACY_ACTION: Int = NETWORK_ACTION - 1
        const val SECURITY_ACTION: Int = NETWORK_ACTION + 1

        const val IM_ITEM_ACTION: Int = 3001

        const val IM_IMAGE_DONE_ACTION: Int = IM_ITEM_ACTION + 1001
        const val IM_VIDEO_DONE_ACTION: Int = IM_IMAGE_DONE_ACTION + 1
        const val IM_DOWNLOAD_DONE_ACTION: Int = IM_IMAGE_DONE_ACTION + 2
        const val IM_VOICE_DONE_ACTION: Int = IM_IMAGE_DONE_ACTION + 3
        const val IM_EMOJI_DONE_ACTION: Int = IM_IMAGE_DONE_ACTION + 4
        const val IM_SCANNED_FILE: Int = IM_IMAGE_DONE_ACTION + 5
        const val IM_ASSURED_SCANNED_FILE: Int = IM_IMAGE_DONE_ACTION + 6
        const val IM_DEEP_SCAN_DONE: Int = IM_IMAGE_DONE_ACTION + 9
        const val IM_UPDATE_ITEM_WHEN_DELETED: Int = IM_IMAGE_DONE_ACTION + 7
        const val IM_UPDATE_ITEM_WHEN_ALL_DELETED: Int = IM_IMAGE_DONE_ACTION + 8
        const val IM_ITEM_CLICK: Int = IM_ITEM_ACTION + 2000

        const val IM_CLEAN_ASSURED_DONE: Int = 6001
        const val IM_DELETING_ASSURED: Int = 6002
        const val IM_DELETING_SELECTED_CHANGED: Int = 6003

        const val CLEANER_COPY_SELECTED_DONE: Int = 7001
        const val CLEANER_DELETE_SELECTED_DONE: Int = CLEANER_COPY_SELECTED_DONE + 1

        const val TOOL_ITEM_CLICK: Int = 9001

        const val PING_TESTING: Int = 8001
        const val SPEED_DOWNLOAD_TESTING: Int = PING_TESTING + 1
        const val SPEED_TEST_SUCCESS: Int = PING_TESTING + 2
        const val SPEED_TEST_FAILED: Int = PING_TESTING + 3
        const val SPEED_UPLOAD_TESTING: Int = PING_TESTING + 4
        const val SPEED_TEST_EXIT: Int = PING_TESTING + 5

    }
}
