package app.launcher;

/** The event store: cleanUp drops the events past their time to live and returns how many. */
public interface EventProvider {
    int cleanUp();
}
