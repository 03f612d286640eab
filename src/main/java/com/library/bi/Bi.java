package com.library.bi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import cn.thinkingdata.android.TDConfig;
import cn.thinkingdata.android.TDFirstEvent;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.library.beijing.DataEye;
import com.library.bi.track.BiKeyEventModel;
import com.library.utils.BiDevice;
import com.library.utils.BiExecutor;
import com.library.utils.BiFormat;
import com.library.utils.BiHttpURLConnection;
import com.library.utils.BiLog;
import com.library.utils.BiNetwork;
import com.library.utils.BiPreference;
import com.reyun.tracking.sdk.Tracking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static facade over the analytics SDKs. All state lives in static fields, so Builder.build() sets
 * up the whole process once and the static track and flush methods work no matter which Bi
 * instance exists.
 */
public class Bi {

    /**
     * thinking analytics sdk 对象
     */
    private static ThinkingAnalyticsSDK sThinkingAnalyticsSDK;


    /**
     * 初始化 Bi 数据上报 系统
     *
     * @param context   上下文对象
     * @param appId     AppId
     * @param serverUrl ServerUrl
     * @param channel   渠道
     * @return sdk对象
     */
    public static ThinkingAnalyticsSDK initBI(Context context, String appId, String serverUrl, String channel) {
        return initBI(context, appId, serverUrl, channel, false);
    }

    /**
     * 初始化 Bi 数据上报 系统
     *
     * @param context   上下文对象
     * @param appId     AppId
     * @param serverUrl ServerUrl
     * @param channel   渠道
     * @param isDebug   是否是debug模式
     * @return sdk对象
     */
    public static ThinkingAnalyticsSDK initBI(Context context, String appId, String serverUrl, String channel, boolean isDebug) {
        // These checks run before the try block, so bad arguments reach the caller. Failures after
        // them are swallowed, and the method then returns whatever sThinkingAnalyticsSDK holds,
        // which may be null.
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        if (TextUtils.isEmpty(appId)) {
            throw new RuntimeException("app id is null");
        }
        if (TextUtils.isEmpty(serverUrl)) {
            throw new RuntimeException("server url is null");
        }
        if (TextUtils.isEmpty(channel)) {
            throw new RuntimeException("channel is null");
        }
        try {
            // Calibrates time before the instance exists, so its events use the corrected clock.
            ThinkingAnalyticsSDK.calibrateTimeWithNtp("time.windows.com");
            // Must be assigned before the helper calls below. Each of them does nothing while
            // sThinkingAnalyticsSDK is null.
            sThinkingAnalyticsSDK = ThinkingAnalyticsSDK.sharedInstance(initConfig(context, appId, serverUrl, isDebug));
            if (BiLog.isDebug()) {
                ThinkingAnalyticsSDK.enableTrackLog(true);
                BiLog.d("DataEyeAnalytics", "device id: " + sThinkingAnalyticsSDK.getDeviceId());
            }
            setUserFirst(context, channel);
            setUserChannel(channel);
            setVersionCode(context, channel);
            setTrackTime(context);
            List<ThinkingAnalyticsSDK.AutoTrackEventType> autoTrackEventTypes = new ArrayList<>();
            autoTrackEventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
            autoTrackEventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_START);
            autoTrackEventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END);
            // 只有 release 版本 才进行 App Crash 统计
            if (!BiLog.isDebug()) {
                autoTrackEventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CRASH);
            }
            sThinkingAnalyticsSDK.enableAutoTrack(autoTrackEventTypes);
        } catch (Exception e) {
        }
        return sThinkingAnalyticsSDK;
    }

    /**
     * 初始化 TDConfig
     *
     * @param context   上下文对象
     * @param appId     AppId
     * @param serverUrl ServerUrl
     * @param isDebug   是否是debug模式
     * @return
     */
    private static TDConfig initConfig(Context context, String appId, String serverUrl, boolean isDebug) {
        TDConfig tdConfig = TDConfig.getInstance(context, appId, serverUrl);
        if (isDebug) {
            tdConfig.setMode(TDConfig.ModeEnum.DEBUG);
        }
        return tdConfig;
    }

    /**
     * 首次事件
     *
     * @param context 上下文对象
     * @param channel 渠道
     */
    private static void setUserFirst(Context context, String channel) {
        try {
            if (!TextUtils.isEmpty(BiDevice.getAndroidId(context))) {
                JSONObject properties = new JSONObject();
                properties.put("INT_PROPERTY", 0);
                properties.put("channel", channel);
                properties.put("app_version_code", BiDevice.getVersionCode(context));
                properties.put("process_name", BiDevice.getProcessName(context));
                TDFirstEvent firstEvent = new TDFirstEvent("USER_FIRST", properties);
                // The first-event check is keyed on the Android ID. The event is skipped entirely
                // when that ID is empty.
                firstEvent.setFirstCheckId(BiDevice.getAndroidId(context));
                if (sThinkingAnalyticsSDK != null) {
                    sThinkingAnalyticsSDK.track(firstEvent);
                }
            }
        } catch (JSONException e) {
        }

    }

    /**
     * 设置用户属性
     *
     * @param channel 渠道
     */
    private static void setUserChannel(String channel) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("channel_name", channel);
            if (sThinkingAnalyticsSDK != null) {
                sThinkingAnalyticsSDK.user_set(properties);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * 公共属性事件
     *
     * @param context 上下文对象
     * @param channel 渠道
     */
    private static void setVersionCode(Context context, String channel) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("app_version_code", BiDevice.getVersionCode(context));
            properties.put("channel", channel);
            properties.put("process_name", BiDevice.getProcessName(context));
            if (sThinkingAnalyticsSDK != null) {
                // Super properties are attached to every event sent after this call.
                sThinkingAnalyticsSDK.setSuperProperties(properties);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * 设置时间属性
     */
    private static void setTrackTime(Context context) {
        if (sThinkingAnalyticsSDK != null) {
            // Called for each event, so track_time and track_network hold values from when the
            // event is recorded, not from init.
            ThinkingAnalyticsSDK.DynamicSuperPropertiesTracker dynamicSuperPropertiesTracker = new ThinkingAnalyticsSDK.DynamicSuperPropertiesTracker() {
                @Override
                public JSONObject getDynamicSuperProperties() {
                    JSONObject dynamicSuperProperties = new JSONObject();
                    try {
                        dynamicSuperProperties.put("track_time", System.currentTimeMillis());
                        dynamicSuperProperties.put("track_network", BiNetwork.isNetConnected(context));
                    } catch (JSONException e) {
                    }
                    return dynamicSuperProperties;
                }
            };
            sThinkingAnalyticsSDK.setDynamicSuperPropertiesTracker(dynamicSuperPropertiesTracker);
        }
    }

    /**
     * 初始化App生命周期回调
     */
    public static void initLife(Context context) {
        BiPreference.setApplication(context);
        BiLife.getInstance(context);
        initOAID(context);
    }

    /**
     * 获取设备 oaid
     */
    private static void initOAID(Context context) {
        try {
            int errCode = MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
                    // A null supplier means no OAID was given, and nothing is stored under
                    // SP_OAID.
                    if (idSupplier == null) return;
                    String oaid = idSupplier.getOAID();
                    BiLog.e("DataEyeAnalytics", "oaid=" + oaid);
                    BiPreference.pushString("SP_OAID", oaid);
                }
            });
            Log.e("mdidsdk", "初始化" + errCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否使用测试上报地址
     *
     * @param isDebug true 测试上报地址 false 正式上报地址
     */
    public static void initDebug(boolean isDebug) {
        BiPreference.pushBoolean("SP_KEY_REPORT_DEBUG", isDebug);
    }

    /**
     * Log开关
     */
    public static void initLog(boolean isLog) {
        BiLog.init(isLog);
    }

    /**
     * 过滤 UI 埋点事件
     *
     * @param pages page
     */
    public static void initExcludeUI(Class<? extends Activity>... pages) {
        StringBuilder pageStr = new StringBuilder();
        // Class names are joined with a trailing comma. For example, pages A and B give "A,B,". An
        // empty or null array stores "".
        if (pages != null && pages.length > 0) {
            for (int i = 0; i < pages.length; i++) {
                pageStr.append(pages[i].getName());
                pageStr.append(",");
            }
        }
        initExcludeUI(pageStr.toString());
    }

    /**
     * 过滤 UI 埋点事件
     *
     * @param pages page
     */
    public static void initExcludeUI(String pages) {
        BiPreference.pushString("SP_EXCLUDE_PAGE_NAME", pages);
    }

    /**
     * 不上传路径
     *
     * @param paths path
     */
    public static void initExcludePath(String paths) {
        BiPreference.pushString("SP_EXCLUDE_PATH_NAME", paths);
    }

    /**
     * 初始化是否为多进程
     *
     * @param context        上下文对象
     * @param isMultiProcess 多进程
     * @return
     */
    public static boolean initMultiProcess(Context context, boolean isMultiProcess) {
        // A true flag skips the process check, so every process initialises.
        if (isMultiProcess) return true;
        // The main process is named after the package, so without the multi-process flag only that
        // process gets true.
        return context.getPackageName().equals(BiDevice.getProcessName(context));
    }

    /**
     * 设置子渠道
     *
     * @param subChannel
     */
    public static void initSubChannel(String subChannel) {
        try {
            if (!TextUtils.isEmpty(subChannel)) {
                JSONObject properties = new JSONObject();
                properties.put("sub_channel", subChannel);
                if (sThinkingAnalyticsSDK != null) {
                    sThinkingAnalyticsSDK.user_set(properties);
                }
                DataEye.initSubChannel(subChannel);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 设置用户属性
     *
     * @param jsonObject
     */
    public static void initUserProperty(JSONObject jsonObject) {
        try {
            if (jsonObject != null) {
                if (sThinkingAnalyticsSDK != null) {
                    sThinkingAnalyticsSDK.user_set(jsonObject);
                }
                DataEye.initUserProperty(jsonObject);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 发送所有缓存事件
     */
    public static void flush() {
        if (sThinkingAnalyticsSDK != null) {
            sThinkingAnalyticsSDK.flush();
        }
        DataEye.flush();
    }

    /**
     * Track 事件
     *
     * @param eventModel 参数
     */
    public static void track(BiEventModel eventModel) {
        if (sThinkingAnalyticsSDK != null) {
            sThinkingAnalyticsSDK.track(eventModel.getEventName(), eventModel.getPropertiesJsonObject());
        }
        // DataEye gets the event even when ThinkingData is not initialised.
        DataEye.track(eventModel);
    }

    /**
     * Track 事件，不同平台
     *
     * @param eventModel 参数
     * @param biPlatform 上报平台
     */
    public static void track(BiEventModel eventModel, BiPlatform biPlatform) {
        // Sends to exactly one platform. Any other BiPlatform value sends nothing.
        if (biPlatform == BiPlatform.SHUSHU) {
            if (sThinkingAnalyticsSDK != null) {
                sThinkingAnalyticsSDK.track(eventModel.getEventName(), eventModel.getPropertiesJsonObject());
            }
        }
        if (biPlatform == BiPlatform.ZIYAN) {
            DataEye.track(eventModel);
        }
    }

    /**
     * Track 事件
     *
     * @param eventName  事件名称
     * @param properties 参数
     */
    public static void track(String eventName, JSONObject properties) {
        if (sThinkingAnalyticsSDK != null) {
            sThinkingAnalyticsSDK.track(eventName, properties);
        }
        DataEye.track(eventName, properties);
    }

    /**
     * 公共事件
     *
     * @param properties 参数
     */
    public static void track(JSONObject properties) {
        // Sends no event. The properties become super properties for later events.
        if (sThinkingAnalyticsSDK != null) {
            sThinkingAnalyticsSDK.setSuperProperties(properties);
        }
    }

    /**
     * webView 埋点
     *
     * @param webview webView
     */
    public static void track(WebView webview) {
        if (sThinkingAnalyticsSDK != null && webview != null) {
            sThinkingAnalyticsSDK.setJsBridge(webview);
        }
    }

    /**
     * get ThinkingData DistinctId
     *
     * @return ThinkingData DistinctId
     */
    public static String getDistinctId() {
        if (sThinkingAnalyticsSDK != null) {
            return sThinkingAnalyticsSDK.getDistinctId();
        }
        // Returns "" rather than null before initBI has succeeded.
        return "";
    }

    /**
     * get ThinkingData DeviceId
     *
     * @return ThinkingData DeviceId
     */
    public static String getDeviceId() {
        if (sThinkingAnalyticsSDK != null) {
            return sThinkingAnalyticsSDK.getDeviceId();
        }
        return "";
    }

    /**
     * init tracking
     *
     * @param context    an Application instance
     * @param appKey
     */
    public static void initTracking(Application context, String appKey) {
        // "_default_" matches the channel that Builder.setTracking(appKey) uses.
        initTracking(context, appKey, "_default_");
    }

    /**
     * init tracking
     *
     * @param context     an Application instance
     * @param appKey
     * @param channelId   a {@link String} as channel name
     */
    public static void initTracking(Application context, String appKey, String channelId) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        if (TextUtils.isEmpty(appKey)) {
            throw new RuntimeException("app key is null");
        }
        if (TextUtils.isEmpty(channelId)) {
            throw new RuntimeException("channel id is null");
        }
        Tracking.initWithKeyAndChannelId(context, appKey, channelId);
        if (BiLog.isDebug()) {
            Tracking.setDebugMode(true);
        }
    }

    /**
     * 关键事件上报
     *
     * @param context 上下文对象
     * @param json    关键事件配置
     */
    public static void initKeyEvent(Context context, String json) {
        if (context == null) return;
        if (TextUtils.isEmpty(json)) return;
        // Stores the config and identifiers so keyEventReport can later build its request without
        // a Context.
        BiPreference.pushString("SP_KEY_REPORT_JSON", json);
        BiPreference.pushString("SP_KEY_REPORT_ANDROID_ID", BiDevice.getAndroidId(context));
        BiPreference.pushString("SP_KEY_REPORT_PACKAGE_NAME", context.getPackageName());
        // The active time is taken from the same json and sent as activeTime with each report.
        BiPreference.pushLong("SP_KEY_REPORT_ACTIVE_TIME", BiKeyEventModel.getActiveTime(json));
    }

    /**
     * 关键事件上报
     *
     * @param keyEventType 事件类型
     */
    public static void keyEventReport(int keyEventType) {
        // -1.0 means no ecpm, and the ecpm parameter is then left out of the URL.
        keyEventReport(keyEventType, "", -1.0);
    }

    /**
     * 关键事件上报
     *
     * @param keyEventType 事件类型
     * @param packageName  the package name of third app
     * @param ecpm      ecpm
     */
    public static void keyEventReport(int keyEventType, String packageName, double ecpm) {
        final String json = BiPreference.getString("SP_KEY_REPORT_JSON");
        // Does nothing until initKeyEvent has stored a non-empty config.
        if (TextUtils.isEmpty(json)) return;
        // Only event types that BiKeyEventModel.isReport accepts are sent. The HTTP request runs
        // on BiExecutor, off the caller's thread.
        if (BiKeyEventModel.isReport(keyEventType, packageName, json)) {
            BiExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Picks the test or the production endpoint from the flag written by
                        // initDebug.
                        String url = BiPreference.getBoolean("SP_KEY_REPORT_DEBUG") ?
                                BiPreference.getApplication().getString(com.library.R.string.bi_key_event_debug_url) : BiPreference.getApplication().getString(com.library.R.string.bi_key_event_url);
                        //keyEventType
                        //androidId
                        //packageName
                        //activeTime
                        url += "?keyEventType=" + keyEventType + "&androidId=" + BiPreference.getString("SP_KEY_REPORT_ANDROID_ID") +
                                "&packageName=" + BiPreference.getString("SP_KEY_REPORT_PACKAGE_NAME") + (ecpm == -1.0 ? "" : "&ecpm=" + ecpm) +
                                "&activeTime=" + BiPreference.getLong("SP_KEY_REPORT_ACTIVE_TIME");
                        BiLog.e("DataEyeAnalytics", url);
                        String result = BiHttpURLConnection.get(url);
                        BiLog.e("DataEyeAnalytics", BiFormat.jsonFormat(result));
                    } catch (Exception e) {
                        BiLog.e("DataEyeAnalytics", e.getMessage());
                    }
                }
            });
        }
    }


    /**
     * @param context  the Application instance
     * @param configId the config id shell invoke {@link Bi.Builder#setFlow(String configId)}
     * @param channel  the channel {@link Bi.Builder#setChannel(String)}
     */
    private static void initFlow(Context context, String configId, String channel) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        if (TextUtils.isEmpty(configId)) {
            throw new RuntimeException("config id is null");
        }
        if (TextUtils.isEmpty(channel)) {
            throw new RuntimeException("channel is null");
        }
        try {
            final InitConfig config = new InitConfig(configId, channel);
            config.setUriConfig(0);
            config.setEnablePlay(true);
            config.setAbEnable(true);
            config.setAutoStart(true);
            AppLog.init(context, config);
            HashMap<String, Object> channelMap = new HashMap<>();
            channelMap.put("channel", channel);
            AppLog.setHeaderInfo(channelMap);
        } catch (Exception e) {

        }
    }

    /**
     * @param activity the activity
     */
    public static void onResume(Activity activity) {
        try {
            AppLog.onResume(activity);
        } catch (Exception e) {

        }
    }

    /**
     * @param activity the activity
     */
    public static void onPause(Activity activity) {
        try {
            AppLog.onPause(activity);
        } catch (Exception e) {

        }
    }

    /**
     * get device_id
     *
     * @param context the Application instance
     *
     * @return
     */
    public static String getId(Context context) {
        return BiDevice.getAndroidId(context);
    }

    /**
     * get session_id
     *
     * @return
     */
    public static String getSsid() {
        return AppLog.getSsid();
    }

    /**
     * get install_id
     *
     * @return
     */
    public static String getIid() {
        return AppLog.getIid();
    }

    /**
     * get did
     *
     * @return
     */
    public static String getDid() {
        return AppLog.getDid();
    }

    //////////////////////////////////

    /**
     * 获取 ThinkingAnalyticsSDK 对象
     *
     * @return ThinkingAnalyticsSDK 对象
     */
    public ThinkingAnalyticsSDK getThinkingAnalyticsSDK() {
        // Returns the shared static instance, the same object initBI returned.
        return sThinkingAnalyticsSDK;
    }

    /**
     * The builder's values are used only inside build(). The instance itself holds no state.
     */
    private Bi(Builder builder) {
    }

    ///////////////////////////////////////
    ///////////////////////////////////////

    /**
     * The type Builder.
     */
    public static class Builder {

        private Application context;
        private boolean isMultiProcess;

        private boolean isDebug;
        private String appId;
        private String serverUrl;

        private String appKey;
        private String channelId;

        private String dataEyeId;
        private String dataEyeUrl;
        private String channel;

        private boolean isLog;
        private String page;
        private String path;

        private String configId;

        /**
         * Instantiates a new Builder.
         *
         * @param context 上下文对象
         */
        public Builder(Application context) {
            this.context = context;
        }

        /**
         * 是否是debug模式
         *
         * @param isDebug true 测试模式 false 正式模式
         * @return builder
         */
        public Builder setDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        /**
         * 设置渠道名称
         *
         * @param channel 渠道名称
         * @return builder
         */
        public Builder setChannel(String channel) {

            this.channel = channel;
            return this;
        }

        /**
         * 过滤 UI 事件
         *
         * @param pages pages
         * @return builder
         */
        public Builder setExcludeUI(Class<? extends Activity>... pages) {
            StringBuilder pageStr = new StringBuilder();
            // Same format as the static initExcludeUI. Two classes give "A,B,", and none give "".
            if (pages != null && pages.length > 0) {
                for (int i = 0; i < pages.length; i++) {
                    pageStr.append(pages[i].getName());
                    pageStr.append(",");
                }
            }
            this.page = pageStr.toString();
            return this;
        }

        /**
         * 过滤 UI 事件
         *
         * @param pages pages
         * @return builder
         */
        public Builder setExcludeUI(String pages) {

            this.page = pages;
            return this;
        }

        /**
         * 过滤上传路径
         *
         * @param paths paths
         * @return builder
         */
        public Builder setExcludePath(String paths) {

            this.path = paths;
            return this;
        }

        /**
         * 是否开启logcat开启的日志
         *
         * @param isLog true 开启日志 false 不开启日志
         * @return builder
         */
        public Builder setLog(boolean isLog) {

            this.isLog = isLog;
            return this;
        }

        /**
         * 构造参数
         *
         * @param appId app id
         * @return builder
         */
        public Builder setBi(String appId) {
            this.appId = appId;
            // Default endpoint used when only the app id is given, from the bi_server_url setting.
            this.serverUrl = context.getString(com.library.R.string.bi_server_url);
            return this;
        }

        /**
         * 构造参数
         *
         * @param appId     app id
         * @param serverUrl server url
         * @return builder
         */
        public Builder setBi(String appId, String serverUrl) {
            this.appId = appId;
            this.serverUrl = serverUrl;
            return this;
        }

        /**
         * 初始化 tracking sdk
         *
         * @param appKey     the key
         * @return builder
         */
        public Builder setTracking(String appKey) {
            this.appKey = appKey;
            // Default channel id, the same one initTracking(context, appKey) uses.
            this.channelId = "_default_";
            return this;
        }

        /**
         * 初始化 tracking sdk
         *
         * @param appKey    the key
         * @param channelId a {@link String} as channel name
         * @return builder
         */
        public Builder setTracking(String appKey, String channelId) {
            this.appKey = appKey;
            this.channelId = channelId;
            return this;
        }

        /**
         * 初始化 flow sdk see {@link #initFlow}
         *
         * @param configId the config id
         * @return builder
         */
        private Builder setFlow(String configId) {
            this.configId = configId;
            return this;
        }

        /**
         * 初始化是否为多进程
         *
         * @param isMultiProcess 多进程
         * @return builder
         */
        public Builder setMultiProcess(boolean isMultiProcess) {
            this.isMultiProcess = isMultiProcess;
            return this;
        }

        /**
         * 初始化 dataEye
         *
         * @param dataEyeId
         * @return
         */
        public Builder setDataEye(String dataEyeId) {
            this.dataEyeId = dataEyeId;
            this.dataEyeUrl = context.getString(com.library.R.string.bi_data_eye_url);
            return this;
        }

        /**
         * 初始化 dataEye
         *
         * @param dataEyeId
         * @return
         */
        public Builder setDataEye(String dataEyeId, String dataEyeUrl) {
            this.dataEyeId = dataEyeId;
            this.dataEyeUrl = dataEyeUrl;
            return this;
        }


        /**
         * 构造 Bi
         *
         * @return
         */
        public Bi build() {
            if (context == null) {
                throw new RuntimeException("context is null");
            }
            // Nothing below runs unless isMultiProcess is set or this is the main process.
            // Otherwise build() returns a Bi with no SDK set up, sThinkingAnalyticsSDK stays null,
            // and later track calls reach only DataEye.
            if (initMultiProcess(context, isMultiProcess)) {
                // Runs first so BiPreference has its Context before the preference writes below.
                initLife(context);
                // Must come before initBI and initTracking, because both read BiLog.isDebug() to
                // enable SDK logs, and initBI also uses it to leave out crash tracking.
                if (isLog) {
                    initLog(true);
                }
                // Writes the flag either way, so a build without debug resets what an earlier one stored.
                initDebug(isDebug);
                if (!TextUtils.isEmpty(path)) {
                    initExcludePath(path);
                }
                if (!TextUtils.isEmpty(page)) {
                    initExcludeUI(page);
                }
                // initBI throws if channel is empty. Calling setBi without setChannel makes
                // build() throw, because that check sits outside initBI's try block.
                if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(serverUrl)) {
                    initBI(context, appId, serverUrl, channel, isDebug);
                }
                if (!TextUtils.isEmpty(dataEyeId)) {
                    // Receives appKey and channel as they stand, even when setTracking or
                    // setChannel was never called.
                    DataEye.init(context, dataEyeId, dataEyeUrl, appKey, channel, isDebug);
                }
                if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(channelId)) {
                    initTracking(context, appKey, channelId);
                }
                // initFlow also needs a non-empty channel, or build() throws.
                if (!TextUtils.isEmpty(configId)) {
                    initFlow(context, configId, channel);
                }
            }
            return new Bi(this);
        }
    }

}
