package android.app.wallpaper;

/**
 * Host fix, not app code: Robolectric 4.18.1's wallpaper shadow refers to this class, which the
 * SDK 35 jar lacks, so without it any WallpaperManager use throws NoClassDefFoundError.
 */
public class WallpaperDescription {
}
