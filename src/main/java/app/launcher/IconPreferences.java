package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The icon style settings, read from the launcher's preferences.
 */
public final class IconPreferences {
    public static final String KEY_WRAP_ICONS = "dralalio.launcher.key.WRAP_ICONS";
    public static final String KEY_FLAT_ICONS = "dralalio.launcher.key.FLAT_ICONS";

    private static volatile SharedPreferences preferences;

    private IconPreferences() {
    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Whether legacy icons are put on an adaptive background; off until set. */
    public static boolean shouldWrapIcons() {
        SharedPreferences prefs = preferences;
        return prefs != null && prefs.getBoolean(KEY_WRAP_ICONS, false);
    }

    /** Whether icons take the flat tinted style; off until set. */
    public static boolean useFlatIcons() {
        SharedPreferences prefs = preferences;
        return prefs != null && prefs.getBoolean(KEY_FLAT_ICONS, false);
    }
}
