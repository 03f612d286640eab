package com.squareup.component.common.core.publish

import android.text.TextUtils
import app.strings.StringDecryptor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.library.ads.FAds
import com.library.bi.Bi
import com.squareup.component.common.core.model.AdNetwork
import com.squareup.component.common.core.model.AdsWaterfall
import com.squareup.component.common.core.model.AppStatus
import com.squareup.component.common.core.model.DataModel
import com.squareup.component.common.core.model.GameConfig
import com.squareup.component.common.core.model.InAppModuleConfig
import com.squareup.component.common.core.model.Scenes
import com.squareup.component.common.core.model.Track
import com.squareup.component.common.core.util.LogUtils
import com.tencent.mmkv.MMKV
import org.json.JSONObject

private val CORE_CONFIG = StringDecryptor.decrypt("")
private val GAME_CONFIG = StringDecryptor.decrypt("")
private val WHITELIST_CONFIG = StringDecryptor.decrypt("")
private val INTERVAL_TIME = StringDecryptor.decrypt("")
private val TOKEN = StringDecryptor.decrypt("")
private val SUB_CHANNEL = StringDecryptor.decrypt("")
private val CORE_STRATEGY_OUT_TIME = StringDecryptor.decrypt("")
private val CORE_UPDATE_TIME = StringDecryptor.decrypt("")
private val CORE_AGREE_PRIVACY = StringDecryptor.decrypt("")
private val WATERFALL = StringDecryptor.decrypt("")
private val AD_NETWORK = StringDecryptor.decrypt("")
private val MEDIATION_TYPE = StringDecryptor.decrypt("")
private val CORE_TRACK = StringDecryptor.decrypt("")
private val CORE_SANDBOX = StringDecryptor.decrypt("")
private val CORE_LAST_REQUEST_HIGH_PRICE_AD = StringDecryptor.decrypt("")
private val ALL_IMPRESSION = StringDecryptor.decrypt("")
private val BLACK_LIST_INFO = StringDecryptor.decrypt("")
private val INSTALLED_INFO = StringDecryptor.decrypt("")
private val REPORT_INSTALLED_INFO_TIME = StringDecryptor.decrypt("")
private val SHOW_UNINSTALL_WARRING = StringDecryptor.decrypt("")
private val SHOW_UNINSTALL_WARRING_INTERVAL = StringDecryptor.decrypt("")
private val ANDROID_ID = StringDecryptor.decrypt("")
private val REQUEST_BLACK_INFO_TIME = StringDecryptor.decrypt("")

fun agreePrivacy() {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.encode(
        CORE_AGREE_PRIVACY,
        true
    )
}

fun getAdNetwork(): String {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences!!.decodeString(AD_NETWORK, "").toString()
}

fun getAllImpression(): Int {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences!!.getInt(ALL_IMPRESSION, 999)
}

fun getBlackListInfo(): String {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences!!.getString(BLACK_LIST_INFO, "").toString()
}

fun getGameConfigByCache(): GameConfig? {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    val gameConfigString =
        regiSharedPreferences?.decodeString(GAME_CONFIG, "")
    if (TextUtils.isEmpty(gameConfigString)) {
        LogUtils.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        return null
    }
    return Gson().fromJson<GameConfig>(gameConfigString,
        object : TypeToken<GameConfig>() {}.type)
}

fun getInstalledInfo(): String {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences!!.getString(INSTALLED_INFO, "").toString()
}

fun getIntervalTimeByCache(): Int {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences?.decodeInt(INTERVAL_TIME, 0)!!
}

fun getLastRequestHighPriceAdTime(): Long {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences?.decodeLong(CORE_LAST_REQUEST_HIGH_PRICE_AD, 0L)!!
}

fun getLastUnInstallWarringShowTime(): Long {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences!!.getLong(SHOW_UNINSTALL_WARRING, 0)
}

fun getLocalAndroidId(): String {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences!!.getString(ANDROID_ID, "").toString()
}

fun getLocalToken(): String? {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences?.decodeString(TOKEN, "")
}

fun getMediationType(): Int {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences!!.decodeInt(MEDIATION_TYPE)
}

fun getReportInstalledTime(): Long {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences!!.getLong(REPORT_INSTALLED_INFO_TIME, 0)
}

fun getRequestBlackInfoTime(): Long {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences!!.getLong(REQUEST_BLACK_INFO_TIME, 0)
}

fun getResponseData(): String? {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences?.decodeString(CORE_CONFIG, "")
}

fun getSandBox(): Boolean? {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences?.getBoolean(CORE_SANDBOX, false)
}

fun getStrategyOutTime(): Int {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences?.decodeInt(CORE_STRATEGY_OUT_TIME, 120 * 60)!!
}

fun getSubChannel(): String? {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences?.decodeString(SUB_CHANNEL, "")
}

fun getTrack(): Track? {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    val track = regiSharedPreferences?.decodeString(CORE_TRACK)
    if (null != track && track.isNotEmpty()) {
        return Gson().fromJson(track, Track::class.java)
    }
    return null
}

fun getUnInstallWarringInterval(): Int {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences!!.getInt(SHOW_UNINSTALL_WARRING_INTERVAL, 0)
}

fun getUpdateTime(): Long {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences?.decodeLong(CORE_UPDATE_TIME, 0L)!!
}

fun getWaterFall(): String {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences!!.decodeString(WATERFALL, "").toString()
}

fun getWhitelistConfig(): String? {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences?.decodeString(WHITELIST_CONFIG, "")
}

fun isAgreePrivacy(): Boolean {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    return regiSharedPreferences!!.decodeBool(
        CORE_AGREE_PRIVACY,
        false
    )
}

fun isEnableAd(): Boolean {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    val decodeString = regiSharedPreferences?.decodeString(CORE_CONFIG, "")
    if (TextUtils.isEmpty(decodeString)) return false
    // saveConfigData 保存的是 DataModel 本身
    val dataModel = Gson().fromJson(decodeString, DataModel::class.java)
    // 未下发广告状态时按 RELEASE 处理
    return AppStatus.RELEASE.name ==
        (dataModel?.adsStatus ?: AppStatus.RELEASE.name)
}

fun isModuleEnable(scenesList: MutableList<Scenes>?, moduleId: String): Boolean {
    if (null == scenesList || scenesList.isEmpty()) {
        return false
    }
    return scenesList.find { it.scenesName == moduleId } != null
}

fun saveAdNetwork(adNetwork: MutableList<AdNetwork>) {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.encode(
        AD_NETWORK,
        Gson().toJson(adNetwork).toString()
    )
}

fun saveAllImpression(impression: Int) {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.putInt(ALL_IMPRESSION, impression)
}

fun saveAndroidId(id: String) {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.putString(ANDROID_ID, id)
}

fun saveBlackListInfo(info: String) {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.putString(BLACK_LIST_INFO, info)
}

fun saveConfigData(configData: DataModel) {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.clearMemoryCache()
    //订阅渠道
    saveSubChannel(configData.subChannel)
    val regiSharedPreferences2 =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences2?.encode(
        CORE_CONFIG,
        Gson().toJson(configData).toString()
    )
    saveSource(configData.track)
    saveGameConfigToCache(Gson().toJson(configData.gameConfig).toString())
    saveWhiteListToCache(Gson().toJson(configData.whiteList).toString())
    saveIntervalTimeToCache(configData.intervalTime!!)
    //加载广告超时
    saveStrategyOutTime(configData.strategyOutTime)
    //刷新当前本地更新时间
    saveUpdateTime(System.currentTimeMillis())
    setChannel()
    setAdsStatue(configData)
    saveWaterFall(configData.adsWaterfall)
    saveAdNetwork(configData.adNetwork)
    //聚合平台类型
    saveMediationType(configData.mediationType)
    saveAllImpression(configData.allImpressions)
}

fun saveGameConfigToCache(gameConfigString: String?) {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.encode(GAME_CONFIG, gameConfigString)
}

fun saveInstalledInfo(info: String) {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.putString(INSTALLED_INFO, info)
}

fun saveIntervalTimeToCache(intervalTime: Int) {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.encode(INTERVAL_TIME, intervalTime)
}

fun saveLastRequestHighPriceAdTime(updateTime: Long) {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.encode(CORE_LAST_REQUEST_HIGH_PRICE_AD, updateTime)
}

fun saveMediationType(mediationType: Int) {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.encode(MEDIATION_TYPE, mediationType)
}

fun saveModuleConfig(configData: DataModel) {
    //模块化广告
    saveSplashParams(configData.inAppModuleConfig)
}

fun saveSandBox(sandBox: Boolean) {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.encode(CORE_SANDBOX, sandBox)
}

fun saveSource(track: Track?) {
    if (null == track) return
    val source = JSONObject()
    source.put(StringDecryptor.decrypt(""), track.tracked)
    source.put(StringDecryptor.decrypt(""), track.advertiser)
    source.put(StringDecryptor.decrypt(""), track.plan)
    source.put(StringDecryptor.decrypt(""), track.group)
    source.put(StringDecryptor.decrypt(""), track.source)
    source.put(StringDecryptor.decrypt(""), track.creative)
    source.put(StringDecryptor.decrypt(""), track.postback)
    source.put(StringDecryptor.decrypt(""), track.cheat)
    source.put(StringDecryptor.decrypt(""), track.attributionStatus)
    source.put(StringDecryptor.decrypt(""), track.vid)
    source.put(StringDecryptor.decrypt(""), track.unionSite)
    source.put(StringDecryptor.decrypt(""), track.postbackRemain)
    Bi.initUserProperty(source)
    val trackBean =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    trackBean?.encode(CORE_TRACK, Gson().toJson(track).toString())
}

fun saveSplashParams(moduleConfig: InAppModuleConfig?) {
    if (null == moduleConfig) return
    val regiSharedPreferences = MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences!!.putString(StringDecryptor.decrypt(""),
        Gson().toJson(moduleConfig.scenesList))
    FAds.initDownloadConfirm(isModuleEnable(moduleConfig.scenesList,StringDecryptor.decrypt("")))
}

fun saveStrategyOutTime(strategyOutTime: Int) {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.encode(CORE_STRATEGY_OUT_TIME, strategyOutTime)
}

fun saveSubChannel(subChannel: String?) {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.encode(SUB_CHANNEL, subChannel)
}

fun saveToken(token: String?) {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.encode(TOKEN, token)
}

fun saveUnInstallWarringInterval(interval: Int) {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.putInt(SHOW_UNINSTALL_WARRING_INTERVAL, interval)
}

fun saveUpdateTime(updateTime: Long) {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.encode(CORE_UPDATE_TIME, updateTime)
}

fun saveWaterFall(adsWaterfall: AdsWaterfall?) {
    val waterFall =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    waterFall?.encode(WATERFALL, Gson().toJson(adsWaterfall).toString())
}

fun saveWhiteListToCache(listStr: String?) {
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.encode(WHITELIST_CONFIG, listStr)
}

fun setAdsStatue(mDataModel: DataModel) {
    //非 RELEASE 状态时不显示广告
    if (AppStatus.RELEASE.name == mDataModel.adsStatus) {
        LogUtils.e(StringDecryptor.decrypt(""),StringDecryptor.decrypt(""));
        FAds.initEnable(true)
    } else {
        FAds.initEnable(false)
        LogUtils.e(StringDecryptor.decrypt(""),StringDecryptor.decrypt(""));
    }
    if (mDataModel.inAppProtect) {
        FAds.initInAppAd(false)
    } else {
        FAds.initInAppAd(true)
    }
}

fun setChannel() {
    val subChannel = getSubChannel()
    if (!TextUtils.isEmpty(subChannel)) {
        Bi.initSubChannel(subChannel)
        FAds.initSubChannel(subChannel)
    }
    Bi.initExcludeUI()
}

fun updateReportInstalledInfoTime() {
    val currentTimeMillis = System.currentTimeMillis()
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.putLong(REPORT_INSTALLED_INFO_TIME, currentTimeMillis)
}

fun updateRequestBlackInfoTime() {
    val currentTimeMillis = System.currentTimeMillis()
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.putLong(REQUEST_BLACK_INFO_TIME, currentTimeMillis)
}

fun updateUnInstallWarringShowTime() {
    val currentTimeMillis = System.currentTimeMillis()
    val regiSharedPreferences =
        MMKV.mmkvWithID(StringDecryptor.decrypt(""))
    regiSharedPreferences?.putLong(SHOW_UNINSTALL_WARRING, currentTimeMillis)
}
