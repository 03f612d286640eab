package com.garsarix.xywf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.tabs.TabLayout;
import com.garsarix.xywf.ButterKnifeClicks;
import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.clean.CleanActivity;
import com.garsarix.xywf.activity.permission.SecurityCheckActivity;
import com.lorretec.hermes.MultiprocessApplication;
import com.niubi.guide.model.UserGuideId;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1: the manifest's Application and the launcher activity start (tabs, drawer, permission animation, user guide,
 * first-run security check, exit ad); jobs 4 and 28, the News tab and the live wallpaper switch, when the server
 * config turns their modules on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void rearmBoundClicks() throws Exception {
        ButterKnifeClicks.rearm();
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
        return activity;
    }

    /** The user answers the start's permission request. */
    private void answer(MainActivity activity, int result) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, result);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The cached server config, with these modules on. CoreCacheManager's MMKV id and config key are hidden (""). */
    private static void modulesOn(String... modules) {
        StringBuilder scenes = new StringBuilder();
        for (String module : modules) {
            scenes.append(scenes.length() == 0 ? "" : ",").append("{scenesName:'").append(module).append("'}");
        }
        MMKV.mmkvWithID("").encode("", "{inAppModuleConfig:{scenesList:[" + scenes + "]}}");
    }

    /** The drawer slides on as it is drawn, which Robolectric does not do: one frame, once the slide's time is up. */
    private static void settle(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String tabText(TabLayout tabs, int position) {
        return ((TextView) tabs.getTabAt(position).getCustomView().findViewById(R.id.tabText)).getText().toString();
    }

    @Test
    public void applicationAndMainActivityStart() {
        assertTrue(app instanceof MultiprocessApplication);
        MainActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // the NEWS module is off until a config enables it: Home, Tools and Security
        assertEquals(3, tabs.getTabCount());
        assertEquals(app.getString(R.string.tab4), tabText(tabs, 2));
        // storage, overlay and notification access are off: the permission animation shows
        assertEquals(View.VISIBLE, activity.findViewById(R.id.permissionLottie).getVisibility());

        // the user guide offers the features; the one picked opens
        AlertDialog guide = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(guide).clickOnItem(UserGuideId.GARBAGE_CLEAN.ordinal());
        assertEquals(CleanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // once the permissions are refused, the first-run security check runs
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(SecurityCheckActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the toolbar opens the drawer; back only closes it, and the next back, the exit ad being off, leaves the app
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.toolbar_left).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newsModuleAddsTheNewsTab() {
        modulesOn("NEWS");
        MainActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals(app.getString(R.string.tab3), tabText(tabs, 2));
        // the feed page is made next to the Tools tab; NewsFragment.java:136 names the connectivity service with a
        // hidden string (""), gets no manager, and stops before the feed
        assertThrows(NullPointerException.class, () -> tabs.getTabAt(1).select());
    }

    @Test
    public void wallpaperModuleAsksForTheLiveWallpaper() {
        modulesOn("WALLPAPER");
        MainActivity activity = start();
        // once the permissions are answered, no live wallpaper of the app running, the wallpaper picker opens before
        // the first-run security check (the latest start comes first)
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(SecurityCheckActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
    }
}
