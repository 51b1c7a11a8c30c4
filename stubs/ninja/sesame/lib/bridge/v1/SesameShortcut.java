// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1), which no registry serves:
// a shortcut (or recent app) as the Sesame app reports it.
package ninja.sesame.lib.bridge.v1;

import java.util.List;

public final class SesameShortcut {
    public final String id;
    public final String label;
    public final String packageName;
    /** Flattened component name of the app the shortcut belongs to, or null. */
    public final String componentName;
    public final List<ShortcutAction> actions;
    public final long lastUsed;

    public SesameShortcut(String id, String label, String packageName, String componentName, List<ShortcutAction> actions, long lastUsed) {
        this.id = id;
        this.label = label;
        this.packageName = packageName;
        this.componentName = componentName;
        this.actions = actions;
        this.lastUsed = lastUsed;
    }

    @Override
    public String toString() {
        return "SesameShortcut(id=" + id + ", label=" + label + ")";
    }
}
