package app.launcher;

import android.content.SharedPreferences;
import android.graphics.Typeface;

/** The home screen's look: its font family, from the settings. */
public final class Theme {
    public static final String KEY_FONT = "dralalio.launcher.key.FONT_FAMILY";

    public final SharedPreferences prefs;

    public Theme(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public FontSet getFonts() {
        String family = prefs.getString(KEY_FONT, null);
        return new FontSet(family == null ? Typeface.DEFAULT : Typeface.create(family, Typeface.NORMAL));
    }
}
