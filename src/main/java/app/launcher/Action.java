package app.launcher;

/** Supplies a service each time it is asked. */
public interface Action {
    Object getService();
}
