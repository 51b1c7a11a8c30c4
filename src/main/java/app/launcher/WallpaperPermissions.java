package app.launcher;

import android.os.Build;

/** Whether setting a wallpaper must be checked against the system's policy (API 24+). */
public final class WallpaperPermissions {
    public static final boolean requiresPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

    private WallpaperPermissions() {
    }
}
