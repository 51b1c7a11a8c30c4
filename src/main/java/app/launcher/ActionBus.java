package app.launcher;

/**
 * Singleton registered in the container by ActionBusDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ActionBus {
    public ActionBus() {
    }
}
