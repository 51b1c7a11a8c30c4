package app.launcher;

/** The source side of a ListenerBinding. */
public interface EventSource {
}
