package app.launcher;

import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;

/**
 * A shortcut together with its icon.
 */
public final class ShortcutIcon {
    public final ShortcutInfo shortcut;
    public final Drawable icon;

    public ShortcutIcon(ShortcutInfo shortcut, Drawable icon) {
        this.shortcut = shortcut;
        this.icon = icon;
    }
}
