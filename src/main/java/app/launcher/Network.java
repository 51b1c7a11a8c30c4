package app.launcher;

/**
 * Singleton registered in the container by NetworkConnectionDefinition and handed to the components that take it; no
 * member of it is called yet, so it holds no state.
 */
public final class Network {
    public Network() {
    }
}
