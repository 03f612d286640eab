// Stand-in for the ndpzero wallpaper SDK's obfuscated base class AbstractC15219a: the key under which
// WallpaperFactory hands out its wallpaper manager (C15220b) for release.
package com.ndpzero.wallpaper;

public abstract class AbstractC15219a {
}
