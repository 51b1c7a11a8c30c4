package app.launcher;

import android.graphics.Typeface;

/** The theme's fonts: the regular face and its weights. */
public final class FontSet {
    public final Typeface regular;

    public FontSet(Typeface regular) {
        this.regular = regular;
    }

    /** The regular face in bold, or in medium weight, or itself. */
    public Typeface pick(boolean bold, boolean medium) {
        if (bold) {
            return Typeface.create(regular, Typeface.BOLD);
        }
        if (medium) {
            return Typeface.create("sans-serif-medium", Typeface.NORMAL);
        }
        return regular;
    }
}
