package app.launcher;

/**
 * Singleton registered in the container by ActionDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ActionDependencies {
    public ActionDependencies() {
    }
}
