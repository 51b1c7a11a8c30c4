package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Gives the icon an icon pack draws for an app, or null when the pack has none for it.
 */
public interface IconProvider {
    Drawable getIcon(Context context, Drawable baseIcon, AppKey key, int iconSize);
}
