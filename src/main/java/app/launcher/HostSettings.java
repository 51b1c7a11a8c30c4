package app.launcher;

/**
 * The settings a wallpaper host shows its view with: whether it follows the wallpaper's colours.
 */
public final class HostSettings {
    public final boolean followWallpaperColors;

    public HostSettings(boolean followWallpaperColors) {
        this.followWallpaperColors = followWallpaperColors;
    }
}
