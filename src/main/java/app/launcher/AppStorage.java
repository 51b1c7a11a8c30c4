package app.launcher;

/**
 * Singleton in the container (RegistrarModule) that LazyResolverAppStorage take from the scope; none of them
 * calls a member of it yet, so it holds no state.
 */
public final class AppStorage {
    public AppStorage() {
    }
}
