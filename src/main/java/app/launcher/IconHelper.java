package app.launcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Small icons drawn over the wallpaper. */
public final class IconHelper {
    public static final Companion Companion = new Companion();

    private IconHelper() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static Drawable getIcon(Companion companion, int resId, Context context) {
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            return drawable == null ? null : tint(drawable, context, 1.0f);
        }

        /** A copy of the icon in white at the given opacity, as the text over the wallpaper. */
        public static Drawable tint(Drawable drawable, Context context, float alpha) {
            Drawable copy = drawable.mutate();
            copy.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            copy.setAlpha(Math.round(alpha * 255));
            return copy;
        }
    }
}
