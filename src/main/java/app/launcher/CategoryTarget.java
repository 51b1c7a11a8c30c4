package app.launcher;

import android.content.ComponentName;
import android.os.Process;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/**
 * A Sesame shortcut as an item of the app list: its item id, the integration that runs it, and
 * the surroundings its icon is tinted with.
 */
public final class CategoryTarget extends AppTarget {
    public final SesameShortcut shortcut;
    public final int id;
    public final SesameApi source;
    public final AppTarget.NotificationChannel2 tint;
    public final ExtraInfo extra;

    public CategoryTarget(SesameShortcut shortcut, int id, SesameApi source, AppTarget.NotificationChannel2 tint, ExtraInfo extra) {
        super(new AppKey(packageOf(shortcut), Process.myUserHandle()));
        this.shortcut = shortcut;
        this.id = id;
        this.source = source;
        this.tint = tint;
        this.extra = extra;
    }

    private static String packageOf(SesameShortcut shortcut) {
        if (shortcut.packageName != null) {
            return shortcut.packageName;
        }
        ComponentName component = shortcut.componentName != null ? ComponentName.unflattenFromString(shortcut.componentName) : null;
        return component != null ? component.getPackageName() : "ninja.sesame.app.edge";
    }

    @Override
    public CharSequence getLabel() {
        return shortcut.label != null ? shortcut.label : super.getLabel();
    }

    /**
     * Runs the shortcut through Sesame.
     */
    public final void launch() {
        source.runShortcutAction(shortcut);
    }
}
