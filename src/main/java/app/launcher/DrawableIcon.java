package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** An icon loaded from a drawable resource. */
public final class DrawableIcon {
    public final int resId;
    public final Drawable drawable;

    public DrawableIcon(Context context, int resId) {
        this.resId = resId;
        this.drawable = ContextCompat.getDrawable(context, resId);
    }
}
