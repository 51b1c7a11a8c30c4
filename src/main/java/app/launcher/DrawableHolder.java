package app.launcher;

import android.graphics.drawable.Drawable;

/** The icon a page wants on the floating action button. */
public final class DrawableHolder {
    public final Drawable drawable;

    public DrawableHolder(Drawable drawable) {
        this.drawable = drawable;
    }
}
