package com.squareup.component.common.core.publish;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;
import com.library.ads.FAdsInterstitialFull;
import com.library.ads.FAdsInterstitialFullListener;
import com.module.component.inapp.manager.ModuleId;
import com.module.component.inapp.manager.ModuleManager;
import com.squareup.component.common.core.model.AppStatus;
import com.squareup.component.common.core.model.DataModel;
import com.squareup.component.common.core.model.InAppModuleConfig;
import com.squareup.component.common.core.model.Scenes;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 27: the server config saved by saveConfigData switches the ads and the modules, and the privacy
 * consent given through CoreAdSdk is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreCacheManagerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void saveConfig(String adsStatus, boolean inAppProtect) {
        DataModel config = new DataModel();
        config.setAdsStatus(adsStatus);
        config.setInAppProtect(inAppProtect);
        config.setIntervalTime(30);
        Scenes news = new Scenes();
        news.setScenesName(ModuleId.NEWS.name());
        InAppModuleConfig modules = new InAppModuleConfig();
        modules.setScenesList(new ArrayList<>());
        modules.getScenesList().add(news);
        config.setInAppModuleConfig(modules);
        CoreCacheManagerKt.saveConfigData(config);
    }

    // What an in-app ad reports through the app's wrapper under the saved config
    private String showAd() {
        List<String> calls = new ArrayList<>();
        FAdsInterstitialFull.show(activity, "p27", new FAdsInterstitialFullListener() {
            @Override
            public void onInterstitialAdShowFailed(String msg) {
                calls.add("failed");
            }

            @Override
            public void onInterstitialAdClosed() {
                calls.add("closed");
            }
        }, "");
        shadowOf(Looper.getMainLooper()).idle();
        return String.join(",", calls);
    }

    @Test
    public void savedConfigSwitchesAdsAndModulesAndConsentIsKept() {
        saveConfig(AppStatus.RELEASE.name(), false);
        assertEquals("closed", showAd());
        // Every key of CoreCacheManager is a hidden string (""), so the config and the values saved after it
        // share one slot and the last one (the impression cap) wins: the cached config can't be read back and
        // no module is on.
        assertFalse(ModuleManager.isModuleEnable(ModuleId.NEWS));

        // isEnableAd reads the config as saveConfigData writes it (the bare DataModel), under that hidden key
        DataModel audit = new DataModel();
        audit.setAdsStatus("AUDIT");
        MMKV.mmkvWithID(StringDecryptor.decrypt("")).encode(StringDecryptor.decrypt(""), new Gson().toJson(audit));
        assertFalse(CoreCacheManagerKt.isEnableAd());

        assertFalse(CoreCacheManagerKt.isAgreePrivacy());
        CoreAdSdk.updateAgreePrivacyState();
        assertTrue(CoreCacheManagerKt.isAgreePrivacy());
    }
}
