// Stand-in for the ndpzero wallpaper SDK's IWallpaperMgr: checks for and asks the user to set the app's live wallpaper.
package com.ndpzero.wallpaper;

import android.app.Activity;

public interface IWallpaperMgr {

    boolean isLiveWallpaperRunning();

    void setPreviewSize(int width, int height);

    void setPreviewRes(int drawableRes);

    void startSetWallPage(Activity activity);

    void addListener(IWallpaperMgrListener listener);
}
