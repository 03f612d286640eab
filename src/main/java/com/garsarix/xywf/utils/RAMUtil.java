package com.garsarix.xywf.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.garsarix.xywf.StringFog;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class RAMUtil {

    private RAMUtil() {
        throw new IllegalStateException(StringFog.decrypt("4121013970") + RAMUtil.class.getName());
    }


    public static int getOccupancyRatio(Context context) {
        long availMemory = getAvailMemory(context);
        long totalMemory = getTotalMemory();
        double usedRatio = (totalMemory - availMemory) / (double) totalMemory;
        return (int) (usedRatio * 100);
    }

    public static long getAvailMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringFog.decrypt("533"));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }

    public static long getTotalMemory() {

        String memTotalPath = StringFog.decrypt("5075056566501531313966503230225344441443411445");
        long initial_memory = 0;
        try {
            FileReader fileReader = new FileReader(memTotalPath);
            BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
            String memLine = bufferedReader.readLine();
            String[] memLineArray = memLine.split(StringFog.decrypt("6342"));
            initial_memory = Integer.parseInt(memLineArray[1]);
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return initial_memory * 1024L;
    }

    public static void killBackgroundProcesses(Context context) {
        List<ApplicationInfo> packages = context.getPackageManager().getInstalledApplications(0);
        ActivityManager mActivityManager = (ActivityManager) context.getApplicationContext().getSystemService(StringFog.decrypt("533"));
        for (ApplicationInfo packageInfo : packages) {
            if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                continue;
            }
            if (packageInfo.packageName.equalsIgnoreCase(context.getPackageName())) {
                continue;
            }
            mActivityManager.killBackgroundProcesses(packageInfo.packageName);

        }
    }
}
