package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * An icon style: makes the icons of apps and shortcuts.
 */
public interface DrawableFactory {
    Drawable create(Context context, ActivityTarget target, Provider<? extends Drawable> icon, int iconSize);

    boolean accepts(AppTarget target);

    Drawable createForShortcut(Context context, ShortcutRecord shortcut, Drawable icon, int iconSize);

    Drawable tint(Context context, Drawable drawable, Object model, int size);

    boolean isCacheable();

    boolean isPlaceholder();
}
