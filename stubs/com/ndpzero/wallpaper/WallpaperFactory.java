// Stand-in for the ndpzero wallpaper SDK's WallpaperFactory: hands out its single wallpaper manager
// (C15220b) for any type it is, IWallpaperMgr or AbstractC15219a; null for anything else.
package com.ndpzero.wallpaper;

public class WallpaperFactory {

    private static final WallpaperFactory INSTANCE = new WallpaperFactory();

    private final C15220b manager = new C15220b();

    public static WallpaperFactory getInstance() {
        return INSTANCE;
    }

    public Object getImplClass(Class<?> type) {
        return type.isInstance(manager) ? manager : null;
    }
}
