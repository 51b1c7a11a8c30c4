package app.launcher;

/**
 * Singleton in the container (RegistrarModule) that PairedServiceDefinition, PairedServiceRecord take from the scope; none of them
 * calls a member of it yet, so it holds no state.
 */
public final class ModelHandle {
    public ModelHandle() {
    }
}
