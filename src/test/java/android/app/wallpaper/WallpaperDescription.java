package android.app.wallpaper;

/**
 * The host's gap, not the app's: Robolectric 4.18.1's wallpaper shadow names this Android 16
 * class, which android-all 15 lacks. Empty, for tests only.
 */
public class WallpaperDescription {
}
