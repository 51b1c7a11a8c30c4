package app.launcher;

/** Holds the one listener of a SingleHandleRecord. */
public final class ListenerHolder {
    public Object listener;
}
