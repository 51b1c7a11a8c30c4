package app.launcher;

import android.content.ComponentName;

/**
 * An app asking for its Sesame configuration screen.
 */
public final class ShortcutRequest {
    public final String packageName;
    public final ComponentName component;

    public ShortcutRequest(String packageName, ComponentName component) {
        this.packageName = packageName;
        this.component = component;
    }
}
