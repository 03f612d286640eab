package com.hp.adapter.view.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import app.ads.AppInfoRecorder
import com.hp.adapter.view.myad.BannerAdContainer
import com.hp.adapter.view.myad.BaseAdContainer
import com.hp.adapter.view.ui.ads.OutSecurityCenterAct
import com.part.mock.model.AdsType

/**
 * 描述:监听手机的场景事件(安装、卸载、WiFi连接/断开、拔出充电器、电量低、解锁)，
 * 打开对应场景的广告容器，安全中心场景打开 OutSecurityCenterAct
 */
class SceneReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val type = when (intent.action) {
            Intent.ACTION_PACKAGE_ADDED -> {
                if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return
                AppInfoRecorder.recordPackage(context, intent.dataString ?: return)
                AdsType.INSTALL
            }
            Intent.ACTION_PACKAGE_REMOVED -> {
                if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return
                AdsType.UNINSTALL
            }
            WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                when (info?.state) {
                    NetworkInfo.State.CONNECTED -> AdsType.WIFI_CONNECTED
                    NetworkInfo.State.DISCONNECTED -> AdsType.WEAK_WIFI
                    else -> return
                }
            }
            Intent.ACTION_POWER_DISCONNECTED -> AdsType.UNPLUG_CHARGING
            Intent.ACTION_BATTERY_LOW -> AdsType.BATTERY_PROTECT
            Intent.ACTION_USER_PRESENT -> AdsType.SECURITY_CENTER
            else -> return
        }
        val target = if (type == AdsType.SECURITY_CENTER) OutSecurityCenterAct::class.java else BannerAdContainer::class.java
        context.startActivity(Intent(context, target)
                .putExtra(BaseAdContainer.EXTRA_TYPE, type.code)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
