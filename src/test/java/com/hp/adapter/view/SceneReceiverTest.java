package com.hp.adapter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsarix.xywf.activity.clean.MemoryCleanActivity;
import com.hp.adapter.view.myad.BannerAdContainer;
import com.hp.adapter.view.myad.BaseAdContainer;
import com.hp.adapter.view.ui.ads.OutSecurityCenterAct;
import com.part.mock.ActionCallback;
import com.part.mock.CallbackManager;
import com.part.mock.model.AdsType;
import com.squareup.component.common.core.model.AppStatus;
import com.squareup.component.common.core.model.DataModel;
import com.squareup.component.common.core.publish.CoreCacheManagerKt;
import com.squareup.component.common.core.publish.CoreConstant;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.sdk.common.core.StringDecoder;

/** Job 25: the out-of-app ad screens, started by the manifest's scene receiver. */
@RunWith(RobolectricTestRunner.class)
public class SceneReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void adsOn() {
        DataModel config = new DataModel();
        config.setAdsStatus(AppStatus.RELEASE.name());
        CoreCacheManagerKt.setAdsStatue(config);
    }

    private BannerAdContainer open(Intent event, String ads, AdsType type) {
        MMKV.mmkvWithID(CoreConstant.MMKV_ID).encode(BaseAdContainer.ADS_KEY + type.getCode(), ads);
        deliver(event);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getCode(), started.getIntExtra(BaseAdContainer.EXTRA_TYPE, -1));
        BannerAdContainer container = Robolectric.buildActivity(BannerAdContainer.class, started).setup().get();
        idle();
        return container;
    }

    /** Hands the event to the receivers the manifest declares for it. */
    private void deliver(Intent event) {
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(event)) {
            receiver.onReceive(app, event);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void sceneEventsOpenTheirAdScreens() {
        // the banner of the install pop-up, an ad that fails (no such scene), and a reserve interstitial
        BannerAdContainer container = open(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")),
                "{multiple:true,multipleList:[{id:'b',type:9},{id:'x',type:0},{id:'r',type:10,reserve:true}]}",
                AdsType.INSTALL);

        // recordPackage ran; the package prefix to strip is hidden (""), so no label is found for "package:…"
        assertEquals("", MMKV.mmkvWithID(CoreConstant.MMKV_ID).decodeString(StringDecoder.decode("")));

        assertEquals(app.getString(R.string.out_receive_install_insert_title),
                ((TextView) container.findViewById(R.id.tv_outreach_title)).getText().toString());
        RelativeLayout slot = container.findViewById(R.id.adsLayout);
        assertEquals(1, slot.getChildCount());
        assertEquals(1, container.getAdIndex());

        // close: the next ad fails, the reserve interstitial is shown and closed, and the list is done
        container.findViewById(R.id.close).performClick();
        assertEquals(2, container.getAdIndex());
        assertTrue(container.isFinishing());

        // unlock opens the security center; OutSecurityCenterAct.kt:73 loads DimenResolver, whose default colour is
        // hidden (DimenResolver.kt:9, Color.parseColor("")): the page stops there, before its figures and its button,
        // so its button's loop (OutSecurityCenterAct.kt:120-122) is run here: the app's callback opens its cleaning screen
        deliver(new Intent(Intent.ACTION_USER_PRESENT));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(OutSecurityCenterAct.class.getName(), started.getComponent().getClassName());
        assertThrows(ExceptionInInitializerError.class,
                () -> Robolectric.buildActivity(OutSecurityCenterAct.class, started).create());
        Activity page = Robolectric.buildActivity(Activity.class).get();
        for (ActionCallback callback : CallbackManager.getInstance().getCallback()) {
            callback.executeAction(page, AdsType.SECURITY_CENTER, -1);
        }
        assertEquals(MemoryCleanActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void strictStrategySkipsFailuresAndMovesOnWithBack() {
        // no reserve ad: AdErrorHandler; a failing ad is skipped, back runs NextAdTask (the next ad), and a failing
        // last ad ends the list
        BannerAdContainer container = open(new Intent(Intent.ACTION_POWER_DISCONNECTED),
                "{multiple:true,multipleList:[{id:'x',type:0},{id:'a',type:28},{id:'b',type:56},{id:'c',type:0}]}",
                AdsType.UNPLUG_CHARGING);
        assertEquals(app.getString(R.string.out_receive_dis_charging_title),
                ((TextView) container.findViewById(R.id.tv_outreach_title)).getText().toString());
        assertEquals(2, container.getAdIndex());
        assertFalse(container.isFinishing());
        assertEquals(1, ((RelativeLayout) container.findViewById(R.id.adsLayout)).getChildCount());

        container.onBackPressed();
        idle();
        assertEquals(3, container.getAdIndex());
        assertFalse(container.isFinishing());

        container.findViewById(R.id.close).performClick();
        assertEquals(0, ((RelativeLayout) container.findViewById(R.id.adsLayout)).getChildCount());
        assertTrue(container.isFinishing());
    }

    @Test
    public void auditConfigTurnsTheSceneBannerOff() {
        DataModel config = new DataModel();
        config.setAdsStatus("AUDIT");
        CoreCacheManagerKt.setAdsStatue(config);
        BannerAdContainer container = open(new Intent(Intent.ACTION_POWER_DISCONNECTED),
                "{multiple:true,multipleList:[{id:'a',type:28}]}", AdsType.UNPLUG_CHARGING);
        assertEquals(0, ((RelativeLayout) container.findViewById(R.id.adsLayout)).getChildCount());
        // the disabled ad is skipped and none is left
        assertEquals(1, container.getAdIndex());
        assertTrue(container.isFinishing());
    }

    @Test
    public void plainBannerShowsTheAdAlone() {
        MMKV.mmkvWithID(CoreConstant.MMKV_ID).encode(BaseAdContainer.ADS_KEY + AdsType.PLAIN_BANNER.getCode(),
                "{multiple:true,multipleList:[{id:'p',type:56}]}");
        Intent intent = new Intent(app, BannerAdContainer.class).putExtra(BaseAdContainer.EXTRA_TYPE, AdsType.PLAIN_BANNER.getCode());
        BannerAdContainer container = Robolectric.buildActivity(BannerAdContainer.class, intent).setup().get();
        idle();
        assertFalse(container.findViewById(R.id.parentLayout).isShown());
        RelativeLayout slot = container.findViewById(R.id.adsLayout);
        assertTrue(slot.isShown());
        assertEquals(1, slot.getChildCount());
    }
}
