package app.launcher;

import android.content.pm.LauncherApps;

import java.util.Collection;
import java.util.Collections;

/**
 * Shortcut look-ups of an app.
 */
public final class ShortcutQuery {
    private ShortcutQuery() {
    }

    public static final class Loader {
        private Loader() {
        }

        /**
         * The shortcuts of the app's activity (dynamic and manifest, pinned ones too when asked);
         * mask: default-argument bits of the original call.
         */
        public static Collection shortcutsFor(LauncherService source, AppInfoTarget target, boolean includePinned, int mask) {
            if (source == null || !source.isAvailable()) {
                return Collections.emptyList();
            }
            int flags = LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST;
            if (includePinned) {
                flags |= LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED;
            }
            return source.getShortcuts(new ImageLoader(target.activity.componentName.getPackageName(), null,
                    target.activity.componentName, target.activity.user, flags));
        }
    }
}
