// Stand-in for the ndpzero wallpaper SDK's IWallpaperMgrListener: told when the SDK sends the user to the
// system's wallpaper page (onJump) and when the live wallpaper has been set (onSuccess).
package com.ndpzero.wallpaper;

import android.content.Context;

public interface IWallpaperMgrListener {

    void onSuccess();

    void onJump(Context context);
}
