package app.launcher;

import android.content.SharedPreferences;

/** Reads the user's font scales from the settings. */
public final class FontScaleProvider {
    public static final String KEY_PRIMARY = "dralalio.launcher.key.FONT_SCALE_PRIMARY";
    public static final String KEY_UPPERCASE = "dralalio.launcher.key.FONT_SCALE_UPPERCASE";

    public final SharedPreferences preferences;

    public FontScaleProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The scales set by the user; no scale when neither is set (an unset one counts as 1). */
    public FontScaleState getFontScales() {
        if (!preferences.contains(KEY_PRIMARY) && !preferences.contains(KEY_UPPERCASE)) {
            return new FontScaleState(null);
        }
        return new FontScaleState(new FontScale(preferences.getFloat(KEY_PRIMARY, 1.0F),
                preferences.getFloat(KEY_UPPERCASE, 1.0F)));
    }
}
