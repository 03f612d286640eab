package com.garsarix.xywf.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Pair
import androidx.core.app.NotificationManagerCompat
import com.garsarix.xywf.StringFog
import com.garsarix.xywf.model.AppFileModel
import org.json.JSONArray

object NotificationUtil {

    @JvmStatic
    fun enableNotification(activity: Activity) : Boolean{
        val pkgName = activity.packageName
        val flat =
            Settings.Secure.getString(
                activity.contentResolver,
                StringFog.decrypt("")
            )
        return flat != null && flat.contains(pkgName)
    }

    fun open(context: Activity) {
        try {
            var intent = Intent(StringFog.decrypt(""))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivityForResult(intent, 5000)
        } catch (e: ActivityNotFoundException) { //普通情况下找不到的时候需要再特殊处理找一次
            try {
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.component = ComponentName(
                    StringFog.decrypt(""),
                    StringFog.decrypt("")
                )
                intent.putExtra(
                    StringFog.decrypt(""), StringFog.decrypt("")
                )
                context.startActivityForResult(intent, 5000)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    @JvmStatic
    fun isNotificationListenerServiceEnabled(context: Context): Boolean {
        return try {
            val packageNames = NotificationManagerCompat.getEnabledListenerPackages(context)
            packageNames.contains(context.packageName)
        }catch (e: Exception){
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun toggleNotificationListenerService(context: Context?, clz: Class<*>?) {
        if(context == null || clz == null) {
            return
        }
        try {
            val pm = context.packageManager
            pm.setComponentEnabledSetting(
                ComponentName(context, clz),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )

            pm.setComponentEnabledSetting(
                ComponentName(context, clz),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun getInstallList(context: Context) : Pair<List<AppFileModel>, List<AppFileModel>> {
        val white = ArrayList<AppFileModel>()
        val black = ArrayList<AppFileModel>()

        val pm = context.packageManager
        val pkgInfos = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES)
        for (pkgInfo in pkgInfos) {
            val icon = pkgInfo.applicationInfo.loadIcon(pm)
            val label = pkgInfo.applicationInfo.loadLabel(pm).toString()
            val pkgName = pkgInfo.packageName
            val item = AppFileModel()
            item.icon = icon
            item.name = label
            item.pkg = pkgName
            if (hideUI(pkgInfo)) {
                continue
            }
            if (whiteList(context, pkgInfo.packageName)) {
                item.select = false
                white.add(item)
            } else {
                item.select = true
                black.add(item)
            }
        }

        return Pair(white, black)
    }

    @JvmStatic
    fun initWhiteList(context: Context?) {
        val init = SharePreferenceUtil.get(context, StringFog.decrypt(""), true) as Boolean
        if (init) {
            val jsonArray = JSONArray()
            jsonArray.put(StringFog.decrypt(""))
            jsonArray.put(StringFog.decrypt(""))
            jsonArray.put(StringFog.decrypt(""))
            jsonArray.put(StringFog.decrypt(""))
            jsonArray.put(StringFog.decrypt(""))
            jsonArray.put(StringFog.decrypt(""))
            jsonArray.put(StringFog.decrypt(""))
            jsonArray.put(StringFog.decrypt(""))
            SharePreferenceUtil.put(context, StringFog.decrypt(""), jsonArray.toString())
            SharePreferenceUtil.put(context, StringFog.decrypt(""), false)
        }
    }

    @JvmStatic
    fun whiteList(context: Context?, packageName: String) : Boolean {
        try {
            val whiteListStr =
                SharePreferenceUtil.get(context, StringFog.decrypt(""), "") as String
            if (!TextUtils.isEmpty(whiteListStr)) {
                val jsonArray = JSONArray(whiteListStr)
                if (jsonArray.length() > 0) {
                    for (i in 0 until jsonArray.length()) {
                        if (jsonArray[i] == packageName) {
                            return true
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        return false
    }

    private fun hideUI(packageInfo: PackageInfo) : Boolean {
        val packageName = packageInfo.packageName
        return if (StringFog.decrypt("") == packageName || StringFog.decrypt("") == packageName) {
            true
        } else if (StringFog.decrypt("") == packageName || StringFog.decrypt("") == packageName
            || StringFog.decrypt("") == packageName || StringFog.decrypt("") == packageName
            || StringFog.decrypt("") == packageName || StringFog.decrypt("") == packageName
            || StringFog.decrypt("") == packageName || StringFog.decrypt("") == packageName) {
            false
        } else {
            systemApp(packageInfo)
        }
    }

    private fun systemApp(packageInfo: PackageInfo) : Boolean {
        return (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
    }
}
