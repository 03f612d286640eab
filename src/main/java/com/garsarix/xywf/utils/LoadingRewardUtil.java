package com.garsarix.xywf.utils;

import android.content.Context;

import com.garsarix.xywf.StringFog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LoadingRewardUtil {

    public static void firstOpen(Context context) {
        int count = (int) SharePreferenceUtil.get(context, StringFog.decrypt("424000"), 0);
        count = count + 1;
        SharePreferenceUtil.put(context, StringFog.decrypt("424000"), count);
    }

    /**
     *  第一次进入点击之后，在点击不在提示
     * @param context
     */
    public static void saveHandClick(Context context) {
        SharePreferenceUtil.put(context, StringFog.decrypt("440220310"), true);
    }

    public static boolean showHandClick(Context context) {
        boolean isHandClick = (boolean) SharePreferenceUtil.get(context, StringFog.decrypt("440220310"), false);
        int count = (int) SharePreferenceUtil.get(context, StringFog.decrypt("424000"), 0);
        if(!isHandClick && count == 1) {
            return true;
        }
        return false;
    }

    /**
     *  第二次和大于第二次 每天在点击一次
     * @param context
     */
    public static void saveLock(Context context) {
        SharePreferenceUtil.put(context, StringFog.decrypt("44011462501652121"), true);
        SharePreferenceUtil.put(context, StringFog.decrypt("4401665"), System.currentTimeMillis());
    }

    public static boolean showLock(Context context) {
        long lockTime = (long)SharePreferenceUtil.get(context, StringFog.decrypt("4401665"), 0l);
        if(lockTime == 0l) {
            return true;
        }
        //时间判断
        boolean sameDay = isSameData(System.currentTimeMillis(), lockTime);
        if(sameDay) {
            boolean isHandClick = (boolean) SharePreferenceUtil.get(context, StringFog.decrypt("44011462501652121"), false);
            return !isHandClick;
        }
        //不是同一天 返回按钮一直显示
        return true;
    }


    private static boolean isSameData(long currentDate, long saveData) {
        try {
            Calendar currentCalendar = Calendar.getInstance();
            Calendar saveCalendar = Calendar.getInstance();
            SimpleDateFormat sdf1 = new SimpleDateFormat(StringFog.decrypt("465355312320"));
            SimpleDateFormat sdf2 = new SimpleDateFormat(StringFog.decrypt("465355312320652121"));
            String data1 = sdf1.format(currentDate);
            String data2 = sdf2.format(saveData);
            Date currentTime = sdf1.parse(data1);
            Date saveTime = sdf2.parse(data2);
            currentCalendar.setTime(currentTime);
            saveCalendar.setTime(saveTime);
            return isSameDay(currentCalendar, saveCalendar);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean isSameDay(Calendar calendar1, Calendar calendar2) {
        if(calendar1 == null || calendar2 == null) {
            return false;
        }
        return calendar1.get(Calendar.ERA) == calendar2.get(Calendar.ERA) &&
                calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

}
