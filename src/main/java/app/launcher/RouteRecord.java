package app.launcher;

/**
 * Singleton registered in the container by SearchFactory. Nothing reads it yet, so it holds no state.
 */
public final class RouteRecord {
    public RouteRecord() {
    }
}
