package android.app.wallpaper;

/**
 * Stand-in for Android 16's WallpaperDescription, which the host here (Robolectric 4.18.1) names in
 * its wallpaper shadow but which SDK 35 lacks; without it WallpaperManager can't load under
 * Robolectric. Nothing calls it.
 */
public final class WallpaperDescription {
}
