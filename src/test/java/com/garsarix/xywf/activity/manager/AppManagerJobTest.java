package com.garsarix.xywf.activity.manager;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.viewpager.widget.ViewPager;

import com.garsarix.xywf.ButterKnifeClicks;
import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.ScreenJobs;
import com.garsarix.xywf.adapter.AppManagerAdapter;
import com.garsarix.xywf.fragment.More4weekFragment;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.widgets.recycleview.LRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 10, app manager: the page checks usage access through a service named by a hidden string (""), gets no
 * AppOpsManager and stops there (AppManagerActivity.checkUsageStats). Its pages, as the page sets them up once access
 * is granted: three titled tabs; the first lists the apps unused for more than 4 weeks, filters them by the search
 * and asks to uninstall the selected ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AppManagerJobTest {

    private static void install(Application app, String pkg, long installedDaysAgo) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.firstInstallTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(installedDaysAgo);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Before
    public void rearmBoundClicks() throws Exception {
        ButterKnifeClicks.rearm();
    }

    @Test
    public void stopsAtTheAccessCheckAndItsPagesListSearchAndUninstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppManagerActivity.start(app);
        try {
            ScreenJobs.open(AppManagerActivity.class);
            fail();
        } catch (NullPointerException e) {
            assertEquals("checkUsageStats", e.getStackTrace()[0].getMethodName());
        }

        install(app, "com.example.old.game", 60);
        install(app, "com.example.old.radio", 40);
        install(app, "com.example.fresh", 2);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewPager pager = new ViewPager(host);
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        pager.setAdapter(new AppManagerAdapter(host.getSupportFragmentManager(), host));
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(app.getString(R.string.app_manager_tab_more4week), pager.getAdapter().getPageTitle(0));
        assertEquals(app.getString(R.string.app_manager_tab_all), pager.getAdapter().getPageTitle(2));
        shadowOf(Looper.getMainLooper()).idle();

        LRecyclerView apps = pager.findViewById(R.id.lrv_app);
        ScreenJobs.await(() -> apps.getAdapter() != null);
        TextView total = (TextView) apps.getRootView().findViewById(R.id.tv_total);
        assertEquals("2" + app.getString(R.string.app_manager_num), total.getText().toString());

        EventBus.getDefault().post(new EventBusMessage<>(1009, new Pair<>(0, "com.example.old.g")));
        assertEquals("1" + app.getString(R.string.app_manager_num), total.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        apps.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        apps.getRootView().findViewById(R.id.uninstall).performClick();
        Intent uninstall = shadowOf(app).getNextStartedActivity();
        assertEquals("com.example.old.game", uninstall.getData().getSchemeSpecificPart());

        // the uninstall is done (1012): the app leaves the list, and a new search doesn't find it again
        shadowOf(app.getPackageManager()).removePackage("com.example.old.game");
        EventBus.getDefault().post(new EventBusMessage<>(1012, null));
        assertEquals("0" + app.getString(R.string.app_manager_num), total.getText().toString());
        EventBus.getDefault().post(new EventBusMessage<>(1009, new Pair<>(0, "com.example.old")));
        assertEquals("1" + app.getString(R.string.app_manager_num), total.getText().toString());
    }

    @Test
    public void aListThatLoadsAfterItsPageIsGoneDoesNoHarm() throws Exception {
        install(RuntimeEnvironment.getApplication(), "com.example.old.game", 60);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        More4weekFragment page = new More4weekFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        LRecyclerView apps = page.getView().findViewById(R.id.lrv_app);
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        ScreenJobs.await(() -> apps.getAdapter() != null);
    }
}
