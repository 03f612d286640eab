package com.garsarix.xywf.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.utils.NetworkUtils;

/**
 * 网络状态监听
 */
public class NetworkObserver extends BroadcastReceiver {

    private static final String TAG = StringFog.decrypt("");

    private static final int NOTCONNECTED = -1;
    private static int lastType = NOTCONNECTED;

    private Context mContext;
    private INetworkListener mListener;

    private boolean isRegistered;

    public NetworkObserver(Context context, INetworkListener listener) {
        this.mContext = context;
        this.mListener = listener;
        start();
    }

    public void start() {
        if (isRegistered) return;
        try {
            mContext.registerReceiver(this, new IntentFilter(
                    StringFog.decrypt("")));
            isRegistered = true;
        } catch (Exception e) {
            isRegistered = false;
            Log.e(TAG, StringFog.decrypt(""), e);
        }
    }

    public void stop() {
        if (!isRegistered) return;
        try {
            mContext.unregisterReceiver(this);
            isRegistered = false;
        } catch (Exception e) {
            Log.e(TAG, StringFog.decrypt(""), e);
            isRegistered = true;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TextUtils.equals(intent.getAction(), StringFog.decrypt(""))) {
            NetworkInfo networkInfo = NetworkUtils.getActiveNetworkInfo(mContext);
            if (networkInfo != null && networkInfo.isConnected()) {
                int curType = networkInfo.getType();
                if (curType != lastType) {
                    if (mListener != null) {
                        mListener.onNetworkConnected(context);
                        lastType = curType;
                        if (NetworkUtils.getNetworkType(mContext).equals(NetworkUtils.NetworkType.NETWORK_4G)
                                || NetworkUtils.getNetworkType(mContext).equals(NetworkUtils.NetworkType.NETWORK_3G)
                                || NetworkUtils.getNetworkType(mContext).equals(NetworkUtils.NetworkType.NETWORK_2G)
                                && NetworkUtils.isConnectingToMobileData(mContext)) {
                            lastType = curType;
                            mListener.onMobileConnected(mContext);
                        }
                        if (NetworkUtils.getNetworkType(mContext).equals(NetworkUtils.NetworkType.NETWORK_WIFI) && NetworkUtils.isConnectingToWifi(mContext)) {
                            lastType = curType;
                            mListener.onWifiConnected(mContext);
                        }
                    }
                }
            } else {
                //网络异常
                if (lastType != NOTCONNECTED) {
                    if (mListener != null) {
                        lastType = NOTCONNECTED;
                        mListener.onNetworkUnConnected(context);
                    }
                }
            }
        }
    }

    /**
     * 网络状态监听
     */
    public interface INetworkListener {
        /**
         * 网络连接成功回调
         */
        void onNetworkConnected(Context context);

        /**
         * 网络异常回调
         */
        void onNetworkUnConnected(Context context);

        /**
         * Wi-Fi 连接回调
         */
        void onWifiConnected(Context context);

        /**
         * 蜂窝移动数据流量连接回调
         */
        void onMobileConnected(Context context);

    }
}
