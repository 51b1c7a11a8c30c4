package app.launcher;

/**
 * Built by SingleHandleDefinition from the scope; a plain holder of the parts it is given.
 */
public final class SingleHandleRecord {
    public final ListenerHolder listenerHolder;

    public SingleHandleRecord(ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }
}
