package app.launcher;

import android.os.Build;

/**
 * Platform features the launcher depends on.
 */
public final class Features {
    /** Sesame shortcuts are shown as ShortcutInfo, which needs Android 7.1. */
    public static final boolean sesameSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;

    private Features() {
    }
}
