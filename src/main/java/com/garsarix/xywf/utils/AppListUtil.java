package com.garsarix.xywf.utils;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.os.storage.StorageManager;

import com.garsarix.xywf.model.AppFileModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Lists of the user's installed apps (system apps and this app left out) with icon, name, package, install time,
 * last use (UsageStatsManager, needs usage access) and cache and data sizes (StorageStatsManager, API 26+).
 */
public class AppListUtil {

    private static final long FOUR_WEEKS = TimeUnit.DAYS.toMillis(28);

    /**
     * Apps that are not in the stopped state (they have been started and not force-stopped since), all selected.
     */
    public static ArrayList<AppFileModel> getRunAppList(Context context) {
        ArrayList<AppFileModel> list = new ArrayList<>();
        for (AppFileModel model : getUserAppList(context, true)) {
            model.setSelect(true);
            list.add(model);
        }
        return list;
    }

    public static ArrayList<AppFileModel> getAllUsedList(Context context) {
        return getUserAppList(context, false);
    }

    /**
     * Apps not used for more than 4 weeks; an app with no recorded use counts from its install time.
     */
    public static ArrayList<AppFileModel> getMore4weekUsedList(Context context) {
        long now = System.currentTimeMillis();
        ArrayList<AppFileModel> list = new ArrayList<>();
        for (AppFileModel model : getUserAppList(context, false)) {
            long lastUse = model.getRecentUse() > 0 ? model.getRecentUse() : model.getFirstInstall();
            if (now - lastUse > FOUR_WEEKS) {
                list.add(model);
            }
        }
        return list;
    }

    private static ArrayList<AppFileModel> getUserAppList(Context context, boolean runningOnly) {
        PackageManager pm = context.getPackageManager();
        Map<String, UsageStats> usage = getUsageStats(context);
        ArrayList<AppFileModel> list = new ArrayList<>();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (PackageInfo packageInfo : packages) {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            if (appInfo == null || (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || packageInfo.packageName.equals(context.getPackageName())) {
                continue;
            }
            if (runningOnly && (appInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                continue;
            }
            AppFileModel model = new AppFileModel();
            model.setIcon(appInfo.loadIcon(pm));
            model.setName(appInfo.loadLabel(pm).toString());
            model.setPkg(packageInfo.packageName);
            model.setFirstInstall(packageInfo.firstInstallTime);
            UsageStats stats = usage.get(packageInfo.packageName);
            if (stats != null) {
                model.setRecentUse(stats.getLastTimeUsed());
            }
            setSizes(context, model);
            list.add(model);
        }
        return list;
    }

    private static Map<String, UsageStats> getUsageStats(Context context) {
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        return usm.queryAndAggregateUsageStats(0, System.currentTimeMillis());
    }

    /**
     * Cache bytes, and data bytes without the cache (as the system's app info page shows them).
     */
    private static void setSizes(Context context, AppFileModel model) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        StorageStatsManager ssm = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        try {
            StorageStats stats = ssm.queryStatsForPackage(StorageManager.UUID_DEFAULT, model.getPkg(), Process.myUserHandle());
            model.setCache(stats.getCacheBytes());
            model.setData(stats.getDataBytes() - stats.getCacheBytes());
        } catch (Exception e) {
            // no usage access or the package is gone: sizes stay 0
        }
    }
}
