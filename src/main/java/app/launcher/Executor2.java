package app.launcher;

/**
 * Singleton registered in the container by ExecutorDefinition and handed to the components that take it; no
 * member of it is called yet, so it holds no state.
 */
public final class Executor2 {
    public Executor2() {
    }
}
