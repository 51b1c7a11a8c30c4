package app.launcher;

/**
 * Singleton in the container (Group1Module) that CleanupIndexesMigration, ShortcutActions, ThemeBindingFactory, ThemeComponents take from the scope; none of them
 * calls a member of it yet, so it holds no state.
 */
public final class Shortcut {
    public Shortcut() {
    }
}
