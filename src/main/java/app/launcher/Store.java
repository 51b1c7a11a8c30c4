package app.launcher;

/** The list state that passes a long press on to its item, and keeps the listener bindings made on it. */
public interface Store {
    void register(ListenerBinding binding);
}
