package app.launcher;

import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

/**
 * A system shortcut shown as an item, started through the launcher service.
 */
public final class ShortcutInfoItem {
    public final AppSettings appSettings;
    public final LauncherService launcherService;
    public final ShortcutInfo shortcutInfo;

    public ShortcutInfoItem(AppSettings appSettings, LauncherService launcherService, ShortcutInfo shortcutInfo) {
        this.appSettings = appSettings;
        this.launcherService = launcherService;
        this.shortcutInfo = shortcutInfo;
    }

    public final CharSequence getLabel() {
        return shortcutInfo.getShortLabel();
    }

    public final Drawable getIcon(int density) {
        return launcherService.getShortcutDrawable(shortcutInfo, density);
    }

    public final void start(Rect sourceBounds, Bundle options) {
        launcherService.startShortcut(shortcutInfo.getPackage(), shortcutInfo.getId(), sourceBounds, options, shortcutInfo.getUserHandle());
    }
}
