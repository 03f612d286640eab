package com.garsarix.xywf.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.garsarix.xywf.StringFog;

import java.util.Objects;

public class WifiUtil {

    private WifiUtil() {
        throw new IllegalStateException(StringFog.decrypt("4121013970") + WifiUtil.class.getName());
    }

    public static String getWifiSSID(Activity context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(StringFog.decrypt("434537455341051"));
                NetworkInfo ni = cm.getActiveNetworkInfo();
                if (ni != null && ni.isConnected() && ni.getExtraInfo() != null) {
                    return ni.getExtraInfo().replace(StringFog.decrypt("2360"), "");
                }
            }
            return "";
        }
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(StringFog.decrypt("535364"));
        WifiInfo wi = wm.getConnectionInfo();
        String wifiName = wi.getSSID().replace(StringFog.decrypt("2360"), "");
        if (wifiName.contains(StringFog.decrypt(""))) {
            return "";
        }
        return wifiName;
    }


    public static boolean isWifiEnabled(Context context) {
        if (context == null) {
            throw new NullPointerException(StringFog.decrypt("5516376516501535245125524501555311"));
        }
        WifiManager wifiManager = (WifiManager) context.getSystemService(StringFog.decrypt("535364"));
        Objects.requireNonNull(wifiManager);
        int wifiState = wifiManager.getWifiState();
        if (wifiState != WifiManager.WIFI_STATE_ENABLED) {
            return false;
        }
        // 获取当前连接的networkInfo
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringFog.decrypt("434537455341051"));
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo.isConnected()) {
            // 如果连接了，则默认为连接wifi然后WIfi为开的状态
            return true;
        } else {
            // 未连接wifi
            return false;
        }
    }

    public static boolean isConnect(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(StringFog.decrypt("434537455341051"));
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
