package com.library.ads;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.msdk.api.reward.RewardItem;
import com.garsarix.xywf.activity.MainActivity;
import com.library.ReportServer;
import com.library.R;
import com.library.bi.Bi;
import com.library.listener.FAdsRewardedVideoATListener;
import com.squareup.component.common.core.model.AppStatus;
import com.squareup.component.common.core.model.DataModel;
import com.squareup.component.common.core.publish.CoreCacheManagerKt;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 24, in-app ads: with ads switched on by a RELEASE server config, each format's wrapper loads the
 * GroMore ad, its ATListener reports it shown (and closed), the app's callback runs and the ad events
 * reach the analytics servers; with ads off, the failed callback runs at once.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppAdsJobTest {

    private ReportServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new ReportServer(URI.create(app.getString(R.string.bi_server_url)).getPort());
        MMKV.initialize(app);
        // The app's own Bi ids (AdConstant.BI_ID, DATA_EYE) are hidden strings, empty here, so its
        // Application starts neither ThinkingData nor DataEye: the test starts them with ids of its own.
        new Bi.Builder(app).setBi("job24").setDataEye("job24").setChannel("test").build();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FAdsSplash.TURN_OFF = false;
    }

    @After
    public void tearDown() throws Exception {
        FAdsSplash.TURN_OFF = false;
        FAds.initEnable(false);
        FAds.initInAppAd(false);
        server.close();
    }

    private static void saveConfig(String adsStatus, boolean inAppProtect) {
        DataModel config = new DataModel();
        config.setAdsStatus(adsStatus);
        config.setInAppProtect(inAppProtect);
        config.setIntervalTime(0);
        CoreCacheManagerKt.saveConfigData(config);
    }

    @Test
    public void eachFormatLoadsShowsClosesAndIsTracked() throws Exception {
        saveConfig(AppStatus.RELEASE.name(), false);
        List<String> calls = new ArrayList<>();

        FAdsFullVideoInterstitial.show(activity, "p24_video", new FAdsFullVideoInterstitialListenerImpl() {
            @Override
            public void onInterstitialAdAvailabilityChanged(boolean available) {
                calls.add("video available");
            }

            @Override
            public void onInterstitialAdShowed() {
                calls.add("video shown");
            }

            @Override
            public void onInterstitialAdClosed() {
                calls.add("video closed");
            }
        }, "scene");
        FAdsFullVideoInterstitial.load(activity, "p24_preload");
        FAdsFullVideoInterstitial.show(activity, "p24_preload", new FAdsFullVideoInterstitialListenerImpl() {
            @Override
            public void onInterstitialAdShowed() {
                calls.add("preloaded shown");
            }

            @Override
            public void onInterstitialAdClosed() {
                calls.add("preloaded closed");
            }
        });
        FAdsInterstitialFull.show(activity, "p24_full", new FAdsInterstitialFullListenerImpl() {
            @Override
            public void onInterstitialAdShowed() {
                calls.add("full shown");
            }

            @Override
            public void onInterstitialAdClosed() {
                calls.add("full closed");
            }
        }, "scene");
        FAdsInterstitial.show(activity, "p24_interstitial", new FAdsInterstitialListenerImpl() {
            @Override
            public void onInterstitialAdShowed() {
                calls.add("interstitial shown");
            }

            @Override
            public void onInterstitialAdClosed() {
                calls.add("interstitial closed");
            }
        });
        FAdsRewardedVideo.show(activity, "p24_reward", new FAdsRewardedVideoListenerImpl() {
            @Override
            public void onRewardedVideoAdShowed() {
                calls.add("reward shown");
            }

            @Override
            public void onRewardedVideoAdRewarded() {
                calls.add("rewarded");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                calls.add("reward closed");
            }
        });
        new FAdsSplash().show(activity, "p24_splash", new FrameLayout(activity), new FAdsSplashListenerImpl() {
            @Override
            public void onSplashAdShowed() {
                calls.add("splash shown");
            }

            @Override
            public void onSplashAdClosed() {
                calls.add("splash closed");
            }
        });
        RelativeLayout nativeContainer = new RelativeLayout(activity);
        new FAdsNative().show(activity, "p24_native", FAdsNativeSize.NATIVE_375x255, nativeContainer, new FAdsNativeListenerImpl() {
            @Override
            public void onAdLoad() {
                calls.add("native loaded");
            }

            @Override
            public void onAdReady() {
                calls.add("native shown");
            }
        }, "scene");

        assertEquals(Arrays.asList("video available", "video shown", "video closed", "preloaded shown", "preloaded closed",
                "full shown", "full closed", "interstitial shown", "interstitial closed",
                "reward shown", "rewarded", "reward closed", "splash shown", "splash closed",
                "native loaded", "native shown"), calls);
        assertEquals(1, nativeContainer.getChildCount());

        // The app's own callback: MainActivity's back press shows the exit ad (its placement is hidden, "")
        // and finishes once the ad has closed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertTrue(main.isFinishing());

        List<String> placements = Arrays.asList("p24_video", "p24_preload", "p24_full", "p24_interstitial",
                "p24_reward", "p24_splash", "p24_native");
        for (String path : Arrays.asList(ReportServer.THINKING_DATA, ReportServer.DATA_EYE)) {
            assertTrue(path, server.await(s -> placementsOf(s.events(path), "ads_impression").size() == placements.size()));
            assertEquals(path, placements, placementsOf(server.events(path), "ads_impression"));
            assertEquals(path, placements, placementsOf(server.events(path), "ads_inventory"));
            assertTrue(path, server.await(s -> placementsOf(s.events(path), "ads_info").size() == placements.size()));
        }
    }

    @Test
    public void failedCallbackRunsAtOnceWhenAdsAreOff() {
        List<String> calls = new ArrayList<>();
        FAdsInterstitialFullListener failed = new FAdsInterstitialFullListener() {
            @Override
            public void onInterstitialAdShowFailed(String msg) {
                calls.add("failed");
            }

            @Override
            public void onInterstitialAdClosed() {
                calls.add("closed");
            }
        };
        saveConfig("AUDIT", false);
        FAdsInterstitialFull.show(activity, "p24_off", failed, "scene");
        FAdsFullVideoInterstitial.show(activity, "p24_off", new FAdsFullVideoInterstitialListenerImpl() {
            @Override
            public void onInterstitialAdShowFailed(String msg) {
                calls.add("video failed");
            }
        });
        new FAdsNative().show(activity, "p24_off", FAdsNativeSize.NATIVE_270x480, new RelativeLayout(activity), new FAdsNativeListenerImpl() {
            @Override
            public void onAdFailed(String msg) {
                calls.add("native failed");
            }
        });
        FAdsRewardedVideo.show(activity, "p24_off", new FAdsRewardedVideoListenerImpl() {
            @Override
            public void onRewardedVideoAdShowFailed(String msg) {
                calls.add("reward failed");
            }
        });
        saveConfig(AppStatus.RELEASE.name(), true);
        FAdsInterstitial.show(activity, "p24_off", new FAdsInterstitialListenerImpl() {
            @Override
            public void onInterstitialAdShowFailed(String msg) {
                calls.add("protected failed");
            }
        });
        saveConfig(AppStatus.RELEASE.name(), false);
        FAdsSplash.TURN_OFF = true;
        new FAdsSplash().show(activity, "p24_off", new FrameLayout(activity), new FAdsSplashListenerImpl() {
            @Override
            public void onSplashAdFailed(String msg) {
                calls.add("splash failed");
            }
        });

        assertEquals(Arrays.asList("failed", "video failed", "native failed", "reward failed", "protected failed", "splash failed"), calls);
    }

    @Test
    public void onlyAVerifiedRewardIsGiven() {
        List<String> calls = new ArrayList<>();
        FAdsRewardedVideoATListener sdkListener = new FAdsRewardedVideoATListener(activity, new FAdsRewardedVideoListenerImpl() {
            @Override
            public void onRewardedVideoAdRewarded() {
                calls.add("rewarded");
            }
        }, null, "p24_reward", "");
        sdkListener.onRewardVerify(new RewardItem(false));
        assertTrue(calls.isEmpty());
        sdkListener.onRewardVerify(new RewardItem(true));
        assertEquals(Arrays.asList("rewarded"), calls);
    }

    private static List<String> placementsOf(List<JSONObject> events, String name) {
        List<String> placements = new ArrayList<>();
        for (JSONObject event : events) {
            if (name.equals(event.optString("#event_name", event.optString("event_name")))) {
                JSONObject properties = event.optJSONObject("properties");
                String placement = properties.optString("placement_id", properties.optString("network_placement_id"));
                if (placement.startsWith("p24_")) {
                    placements.add(placement);
                }
            }
        }
        return placements;
    }
}
