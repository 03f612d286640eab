// Stand-in for the ndpzero wallpaper SDK's WallpaperUtils: checkCalendar is the SDK's date gate for when the
// wallpaper prompt may be shown; the stand-in has no schedule, so the prompt is always allowed.
package com.ndpzero.wallpaper;

import android.content.Context;

public class WallpaperUtils {

    public static boolean checkCalendar(Context context) {
        return true;
    }
}
