// Stand-in for the ndpzero wallpaper SDK's obfuscated wallpaper manager C15220b, over the system's wallpaper
// service: isLiveWallpaperRunning asks WallpaperManager whether the current live wallpaper is this app's;
// startSetWallPage opens the system's live-wallpaper picker (this app's wallpaper service directly if the
// app declares one, otherwise the list of live wallpapers) and tells the listeners onJump. The picker's
// outcome is not observed, so onSuccess is never reported. The system picker draws its own preview, so the
// preview size and image are not used. Where WallpaperManager cannot be loaded (Robolectric 4.18 with SDK 35),
// no live wallpaper is running.
package com.ndpzero.wallpaper;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;

import java.util.ArrayList;
import java.util.List;

public class C15220b extends AbstractC15219a implements IWallpaperMgr {

    private final List<IWallpaperMgrListener> listeners = new ArrayList<>();

    @Override
    public boolean isLiveWallpaperRunning() {
        Context context = currentApplication();
        if (context == null) {
            return false;
        }
        WallpaperInfo info;
        try {
            info = WallpaperManager.getInstance(context).getWallpaperInfo();
        } catch (LinkageError e) {
            // WallpaperManager cannot be loaded on this host (under Robolectric 4.18 with SDK 35 its shadow
            // needs an Android 16 class), so there is no live wallpaper to find.
            return false;
        }
        return info != null && context.getPackageName().equals(info.getPackageName());
    }

    @Override
    public void setPreviewSize(int width, int height) {
        // the system picker sizes its own preview
    }

    @Override
    public void setPreviewRes(int drawableRes) {
        // the system picker draws its own preview
    }

    @Override
    public void startSetWallPage(Activity activity) {
        Intent intent;
        ComponentName service = ownWallpaperService(activity);
        if (service != null) {
            intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, service);
        } else {
            intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return;
        }
        for (IWallpaperMgrListener listener : new ArrayList<>(listeners)) {
            listener.onJump(activity);
        }
    }

    @Override
    public void addListener(IWallpaperMgrListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void destroy() {
        listeners.clear();
    }

    private static ComponentName ownWallpaperService(Context context) {
        Intent query = new Intent(WallpaperService.SERVICE_INTERFACE);
        query.setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services == null || services.isEmpty()) {
            return null;
        }
        return new ComponentName(context.getPackageName(), services.get(0).serviceInfo.name);
    }

    // isLiveWallpaperRunning() is called before the app hands the SDK any Context, so the running
    // application is looked up from the framework.
    private static Context currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Context) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
