// Stand-in for ByteDance GroMore's TTNativeAdAppInfo: the download-app details of a native ad.
// The stand-in's native ads carry none (GMNativeAd.getNativeAdAppInfo() returns null).
package com.bytedance.msdk.api.nativeAd;

import java.util.Map;

public interface TTNativeAdAppInfo {

    String getAppName();

    String getAuthorName();

    long getPackageSizeBytes();

    String getPermissionsUrl();

    Map<String, String> getPermissionsMap();

    String getPrivacyAgreement();

    String getVersionName();
}
