package app.launcher;

import android.graphics.Typeface;

/** The typeface the launcher draws its text with. */
public final class Font {
    public final Typeface typeface;

    public Font(Typeface typeface) {
        this.typeface = typeface;
    }
}
