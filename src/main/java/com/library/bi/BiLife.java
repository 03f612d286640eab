package com.library.bi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.library.bi.track.BiUIEventModel;

/**
 * Page events of every activity: one when it comes to the front, one with the seconds it stayed
 * when it leaves (BiUIEventModel leaves out the excluded pages), plus AppLog's page calls.
 */
public class BiLife implements Application.ActivityLifecycleCallbacks {

    private static BiLife sInstance;

    private long resumeTime;

    public static synchronized BiLife getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BiLife();
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(sInstance);
        }
        return sInstance;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumeTime = System.currentTimeMillis();
        Bi.onResume(activity);
        String name = activity.getClass().getName();
        BiUIEventModel.track(name, name, 0, "start");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Bi.onPause(activity);
        String name = activity.getClass().getName();
        float useTime = (System.currentTimeMillis() - resumeTime) / 1000f;
        BiUIEventModel.track(name, name, useTime, "end");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
