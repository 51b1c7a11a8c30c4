package app.launcher;

/**
 * Singleton in the container (RegistrarModule) that ThemeBindingFactory, ThemeComponents take from the scope; none of them
 * calls a member of it yet, so it holds no state.
 */
public final class Badge {
    public Badge() {
    }
}
