package app.launcher;

/**
 * Singleton registered in the container by RouteDefinition. Nothing reads it yet, so it holds no state.
 */
public final class RouteHolder {
    public RouteHolder() {
    }
}
