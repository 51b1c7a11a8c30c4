package app.launcher;

/**
 * Singleton registered in the container by BadgeDefinition and handed to the components that take it; no
 * member of it is called yet, so it holds no state.
 */
public final class Badge2 {
    public Badge2() {
    }
}
