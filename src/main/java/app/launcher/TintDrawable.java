package app.launcher;

import android.graphics.drawable.GradientDrawable;

/**
 * A flat round icon of one colour.
 */
public final class TintDrawable extends GradientDrawable {
    public final int color;

    public TintDrawable(int color) {
        super();
        this.color = color;
        setShape(GradientDrawable.OVAL);
        setColor(color);
    }
}
