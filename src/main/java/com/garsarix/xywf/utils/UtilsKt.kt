@file:JvmName("UtilsKt")

package com.garsarix.xywf.utils

import android.content.Context
import com.lorretec.hermes.utils.device.DeviceUtil
import com.garsarix.xywf.R
import com.garsarix.xywf.StringFog
import com.garsarix.xywf.model.FinishItemModel
import com.garsarix.xywf.model.FinishModel
import java.util.concurrent.TimeUnit

/**
 * check Daily Booster
 */
fun Context.checkDailyBooster(): Boolean {
    val last = SharePreferenceUtil.get(this, StringFog.decrypt(""), 0L) as Long
    val currentTime = System.currentTimeMillis()
    if (currentTime - last < TimeUnit.MINUTES.toMillis(30))
        return true
    return false
}

/**
 * check Net speedup
 */

fun Context.checkNet(): Boolean {
    val last = SharePreferenceUtil.get(this, StringFog.decrypt(""), 0L) as Long
    if (last > 0)
        return true
    return false
}

/**
 * whether Virus Kill
 */

fun Context.checkVirusKill():Boolean {
    val last = SharePreferenceUtil.get(this, StringFog.decrypt(""), 0L) as Long
    if (last > 0)
        return true
    return false
}

/**
 * whether is DeepClean
 */
fun Context.checkDeepClean():Boolean {
    val last = SharePreferenceUtil.get(this, StringFog.decrypt(""), 0L) as Long
    if (last > 0)
        return true
    return false
}

/**
 * whether is Notification
 */
fun Context.checkNotification():Boolean {
    val last = SharePreferenceUtil.get(this, StringFog.decrypt(""), 0L) as Long
    if (last > 0)
        return true
    return false
}

/**
 * whether is Safe
 */
fun Context.checkSafe():Boolean {
    val last = SharePreferenceUtil.get(this, StringFog.decrypt(""), 0L) as Long
    if (last > 0)
        return true
    return false
}

/**
 * whether is Battery
 */
fun Context.checkBattery():Boolean {
    val last = SharePreferenceUtil.get(this, StringFog.decrypt(""), 0L) as Long
    if (last > 0)
        return true
    return false
}

/**
 * 完成页模板
 */
fun Context.finishRuleData(finishType:String):FinishModel{
    when(finishType){
        StringFog.decrypt("") -> {
            val rightlist = ArrayList<FinishItemModel>()
            rightlist.add(FinishItemModel(R.mipmap.finish_wifi, resources.getString(R.string.finish_wifi), StringFog.decrypt(""),resources.getString(R.string.go_clean),StringFog.decrypt("")))
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_virus, resources.getString(R.string.virus_title),StringFog.decrypt(""),resources.getString(R.string.go_clean),StringFog.decrypt("")))
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_deep,"","", "",StringFog.decrypt("")))
            return FinishModel(FinishItemModel(R.mipmap.ic_tool_clean,resources.getString(R.string.cache_title),StringFog.decrypt(""),"",StringFog.decrypt("")) ,appLockerItem(),rightlist)
        }
        StringFog.decrypt("") -> {
            val rightlist = ArrayList<FinishItemModel>()
            rightlist.add(appLockerItem())
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_wx, resources.getString(R.string.wechat_title),StringFog.decrypt(""),resources.getString(R.string.go_clean),StringFog.decrypt("")))
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_deep,"","", "",StringFog.decrypt("")))
            return FinishModel(FinishItemModel(R.mipmap.ic_tool_deep,resources.getString(R.string.ram_title),StringFog.decrypt(""),"",StringFog.decrypt("")) ,FinishItemModel(R.mipmap.ic_tool_notify,resources.getString(R.string.notification_clean_title),StringFog.decrypt(""),"",StringFog.decrypt("")),rightlist)
        }
        StringFog.decrypt("") -> {
            val rightlist = ArrayList<FinishItemModel>()
            rightlist.add(appLockerItem())
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_wx, resources.getString(R.string.wechat_title),StringFog.decrypt(""),resources.getString(R.string.go_clean),StringFog.decrypt("")))
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_deep,"","", "",StringFog.decrypt("")))
            return FinishModel(FinishItemModel(R.mipmap.ic_phone_cool,resources.getString(R.string.finish_cup_cool),StringFog.decrypt(""),"",StringFog.decrypt("")) ,FinishItemModel(R.mipmap.ic_tool_notify,resources.getString(R.string.notification_clean_title),StringFog.decrypt(""),"",StringFog.decrypt("")),rightlist)
        }
        StringFog.decrypt("") -> {
            val rightlist = ArrayList<FinishItemModel>()
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_wx, resources.getString(R.string.wechat_title),StringFog.decrypt(""),resources.getString(R.string.go_clean),StringFog.decrypt("")))
            rightlist.add(FinishItemModel(R.mipmap.finish_wifi,resources.getString(R.string.finish_wifi),StringFog.decrypt(""),resources.getString(R.string.go_clean),StringFog.decrypt("")))
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_deep,"","", "",StringFog.decrypt("")))
            return FinishModel(FinishItemModel(R.mipmap.ic_tool_deep,resources.getString(R.string.ram_title),StringFog.decrypt(""),"",StringFog.decrypt("")) ,appLockerItem(),rightlist)
        }
        StringFog.decrypt("") -> {
            val rightlist = ArrayList<FinishItemModel>()
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_wx, resources.getString(R.string.wechat_title),StringFog.decrypt(""),resources.getString(R.string.go_clean), StringFog.decrypt("")))
            rightlist.add(FinishItemModel(R.mipmap.finish_wifi,resources.getString(R.string.finish_wifi),StringFog.decrypt(""),resources.getString(R.string.go_clean),StringFog.decrypt("")))
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_deep,"","", "",StringFog.decrypt("")))
            return FinishModel(FinishItemModel(R.mipmap.ic_tool_clean,resources.getString(R.string.cache_title),StringFog.decrypt(""),"", StringFog.decrypt("")),appLockerItem(),rightlist)
        }
        StringFog.decrypt("") -> {
            val rightlist = ArrayList<FinishItemModel>()
            rightlist.add(FinishItemModel(R.mipmap.finish_wifi,resources.getString(R.string.finish_wifi),StringFog.decrypt(""),resources.getString(R.string.go_clean), StringFog.decrypt("")))
            rightlist.add(FinishItemModel(R.mipmap.icon_safe, resources.getString(R.string.security_check_title),StringFog.decrypt(""),resources.getString(R.string.go_clean),StringFog.decrypt("")))
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_deep,"","", "",StringFog.decrypt("")))
            return FinishModel(FinishItemModel(R.mipmap.ic_phone_cool,resources.getString(R.string.finish_cup_cool),StringFog.decrypt(""),"",StringFog.decrypt("")),FinishItemModel(R.mipmap.ic_tool_battery,resources.getString(R.string.battery_opt_title),StringFog.decrypt(""),"",StringFog.decrypt("")),rightlist)
        }

        StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt("") -> {
            val rightlist = ArrayList<FinishItemModel>()
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_battery, resources.getString(R.string.battery_opt_title), StringFog.decrypt(""),resources.getString(R.string.go_clean),StringFog.decrypt("")))
            rightlist.add(FinishItemModel(R.mipmap.icon_safe, resources.getString(R.string.security_check_title),StringFog.decrypt(""),resources.getString(R.string.go_clean),StringFog.decrypt("")))
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_deep,"","", "",StringFog.decrypt("")))
            return FinishModel(FinishItemModel(R.mipmap.ic_tool_deep,resources.getString(R.string.ram_title),StringFog.decrypt(""),"",StringFog.decrypt("")),FinishItemModel(R.mipmap.ic_phone_cool,resources.getString(R.string.finish_cup_cool),StringFog.decrypt(""),"",StringFog.decrypt("")),rightlist)
        }
        StringFog.decrypt("") -> {
            val rightlist = ArrayList<FinishItemModel>()
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_notify, resources.getString(R.string.notification_clean_title),StringFog.decrypt(""),resources.getString(R.string.go_clean), StringFog.decrypt("")))
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_battery, resources.getString(R.string.battery_opt_title),StringFog.decrypt(""),resources.getString(R.string.go_clean),StringFog.decrypt("")))
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_deep,"","", "",StringFog.decrypt("")))
            return FinishModel(FinishItemModel(R.mipmap.ic_tool_deep,resources.getString(R.string.ram_title),StringFog.decrypt(""),"",StringFog.decrypt("")),FinishItemModel(R.mipmap.ic_phone_cool,resources.getString(R.string.finish_cup_cool),StringFog.decrypt(""),"",StringFog.decrypt("")),rightlist)
        }
        StringFog.decrypt("") -> {
            val rightlist = ArrayList<FinishItemModel>()
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_notify, resources.getString(R.string.notification_clean_title),StringFog.decrypt(""),resources.getString(R.string.go_clean), StringFog.decrypt("")))
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_clean, resources.getString(R.string.cache_title),StringFog.decrypt(""),resources.getString(R.string.go_clean), StringFog.decrypt("")))
            rightlist.add(FinishItemModel(R.mipmap.ic_tool_deep,"","","",StringFog.decrypt("")))
            return FinishModel(FinishItemModel(R.mipmap.ic_tool_deep,resources.getString(R.string.ram_title),StringFog.decrypt(""),"",StringFog.decrypt("")),FinishItemModel(R.mipmap.ic_phone_cool,resources.getString(R.string.finish_cup_cool),StringFog.decrypt(""),"",StringFog.decrypt("")),rightlist)

        }
    }
    val rightlist = ArrayList<FinishItemModel>()
    rightlist.add(FinishItemModel(R.mipmap.ic_tool_clean,resources.getString(R.string.cache_title),StringFog.decrypt(""),resources.getString(R.string.go_clean), StringFog.decrypt("")))
    rightlist.add(appLockerItem())
    rightlist.add(FinishItemModel(R.mipmap.ic_tool_deep,"","","",StringFog.decrypt("")))
    return FinishModel(FinishItemModel(R.mipmap.ic_tool_deep,resources.getString(R.string.ram_title),StringFog.decrypt(""),"",StringFog.decrypt("")),FinishItemModel(R.mipmap.ic_tool_notify,resources.getString(R.string.notification_clean_title),StringFog.decrypt(""),"",StringFog.decrypt("")),rightlist)
}

private fun Context.appLockerItem() = FinishItemModel(
        R.mipmap.ic_tool_locker_ex,
        resources.getString(R.string.tool_locker_name),
        StringFog.decrypt(""),
        resources.getString(R.string.go_clean),
        StringFog.decrypt("")
)

/**
 * 隐私政策条款
 */
fun getPrivacy(cxt:Context?):String{
    if (DeviceUtil.getMetaValue(cxt,StringFog.decrypt(""))==StringFog.decrypt("")){
        return StringFog.decrypt("")
    }
    return StringFog.decrypt("")
}

/**
 * 使用协议
 */
fun getRight(cxt:Context?):String{
    if (DeviceUtil.getMetaValue(cxt,StringFog.decrypt(""))==StringFog.decrypt("")){
        return StringFog.decrypt("")
    }
    return StringFog.decrypt("")
}

/**
 * 用户协议
 */
fun getUser(cxt:Context?):String{
    if (DeviceUtil.getMetaValue(cxt,StringFog.decrypt(""))==StringFog.decrypt("")){
        return StringFog.decrypt("")
    }
    return StringFog.decrypt("")
}
