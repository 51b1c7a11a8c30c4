package app.launcher;

import android.os.Build;

/**
 * The Android version the device runs, as the hour the demo clock is pinned to (Android 12 shows
 * 12:00, and so on).
 */
public final class HourFlags {
    public static final boolean twelve = Build.VERSION.SDK_INT >= 31;
    public static final boolean eleven = Build.VERSION.SDK_INT >= 30;
    public static final boolean ten = Build.VERSION.SDK_INT >= 29;
    public static final boolean nine = Build.VERSION.SDK_INT >= 28;
    public static final boolean eight = Build.VERSION.SDK_INT >= 27;
    public static final boolean eightAlt = Build.VERSION.SDK_INT >= 26;
    public static final boolean seven = Build.VERSION.SDK_INT >= 25;
    public static final boolean sevenAlt = Build.VERSION.SDK_INT >= 24;
    public static final boolean six = Build.VERSION.SDK_INT >= 23;

    private HourFlags() {
    }
}
