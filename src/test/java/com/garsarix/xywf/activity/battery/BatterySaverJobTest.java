package com.garsarix.xywf.activity.battery;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsarix.xywf.ButterKnifeClicks;
import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.ScreenJobs;
import com.garsarix.xywf.activity.finish.FinishActivity;
import com.garsarix.xywf.activity.finish.FinishAnimationActivity;
import com.garsarix.xywf.widgets.recycleview.LRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 8, battery saver: the battery page leads to the list of running apps (stopped apps left out), "optimize"
 * saves the time and runs the animation, which ends on the battery result; within 30 minutes the saver opens the
 * result page at once. The battery page's receiver listens for a hidden action (""), so it shows no battery figures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class BatterySaverJobTest {

    private static void install(Application app, String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Before
    public void rearmBoundClicks() throws Exception {
        ButterKnifeClicks.rearm();
    }

    @Test
    public void listsRunningAppsOptimizesAndEndsOnTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.music", 0);
        install(app, "com.example.maps", 0);
        install(app, "com.example.stopped", ApplicationInfo.FLAG_STOPPED);

        BatteryOptimizationActivity.start(app);
        BatteryOptimizationActivity battery = ScreenJobs.open(BatteryOptimizationActivity.class);
        battery.findViewById(R.id.bt_optimization).performClick();
        assertTrue(battery.isFinishing());

        BatteryAppListActivity list = ScreenJobs.open(BatteryAppListActivity.class);
        LRecyclerView apps = list.findViewById(R.id.lrv_app);
        ScreenJobs.await(() -> apps.getAdapter() != null);
        assertEquals("2", ((TextView) list.findViewById(R.id.tv_total)).getText().toString());
        assertEquals(2, apps.getAdapter().getItemCount());
        // every row starts ticked, and so does select-all
        ImageView all = list.findViewById(R.id.iv_all);
        assertEquals(R.drawable.ic_checkbox_selected, shadowOf(all.getDrawable()).getCreatedFromResId());
        TextView optimize = list.findViewById(R.id.uninstall);
        assertEquals(app.getString(R.string.battery_opt_button), optimize.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        optimize.performClick();

        ScreenJobs.open(BatteryAnimationActivity.class);
        Intent next = ScreenJobs.awaitNextStarted();
        assertEquals(FinishAnimationActivity.class.getName(), next.getComponent().getClassName());

        BatteryOptimizationActivity.start(app);
        assertEquals(FinishActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noRunningAppsShowsTheEmptyView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.stopped", ApplicationInfo.FLAG_STOPPED);
        BatteryAppListActivity.start(app);
        BatteryAppListActivity list = ScreenJobs.open(BatteryAppListActivity.class);
        View empty = list.findViewById(R.id.tv_no);
        ScreenJobs.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.ll_layout).getVisibility());
    }
}
