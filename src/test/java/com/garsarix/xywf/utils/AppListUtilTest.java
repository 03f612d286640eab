package com.garsarix.xywf.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

import com.garsarix.xywf.model.AppFileModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

@RunWith(RobolectricTestRunner.class)
public class AppListUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final long now = System.currentTimeMillis();

    private void install(String pkg, long installedDaysAgo, Long usedDaysAgo, int flags) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = pkg;
        app.flags = flags;
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = app;
        info.firstInstallTime = now - TimeUnit.DAYS.toMillis(installedDaysAgo);
        shadowOf(context.getPackageManager()).installPackage(info);
        if (usedDaysAgo != null) {
            long used = now - TimeUnit.DAYS.toMillis(usedDaysAgo);
            shadowOf(context.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                    UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(used - 1000)
                            .setLastTimeStamp(used).setLastTimeUsed(used).build());
        }
    }

    private static List<String> pkgs(List<AppFileModel> models) {
        List<String> list = new ArrayList<>();
        for (AppFileModel model : models) {
            list.add(model.getPkg());
        }
        return list;
    }

    @Test
    public void more4weekKeepsUserAppsUnusedFor28DaysCountingFromInstallWhenNeverUsed() {
        install("a.used.long.ago", 100, 40L, 0);
        install("b.used.recently", 100, 3L, 0);
        install("c.never.used.old", 60, null, 0);
        install("d.never.used.new", 5, null, 0);
        install("e.system.old", 100, null, ApplicationInfo.FLAG_SYSTEM);

        assertEquals(4, AppListUtil.getAllUsedList(context).size());
        List<String> unused = pkgs(AppListUtil.getMore4weekUsedList(context));
        assertEquals(2, unused.size());
        assertTrue(unused.contains("a.used.long.ago") && unused.contains("c.never.used.old"));
    }
}
