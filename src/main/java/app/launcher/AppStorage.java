package app.launcher;

/**
 * Singleton in the container (Group1Module) that LazyResolverAppStorage take from the scope; none of them
 * calls a member of it yet, so it holds no state.
 */
public final class AppStorage {
    public AppStorage() {
    }
}
