package app.launcher;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Package manager look-ups that answer null instead of throwing.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    /** The installed package's info, or null when it is not installed. */
    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
