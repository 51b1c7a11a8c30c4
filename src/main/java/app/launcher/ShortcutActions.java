package app.launcher;

import java.util.List;

import ninja.sesame.lib.bridge.v1.ShortcutAction;

public final class ShortcutActions {
    private ShortcutActions() {
    }

    /**
     * The first action of a shortcut; a shortcut always has at least one.
     */
    public static ShortcutAction firstAction(List<ShortcutAction> actions) {
        if (actions == null || actions.isEmpty()) {
            throw new java.util.NoSuchElementException("Shortcut has no action.");
        }
        return actions.get(0);
    }
}
