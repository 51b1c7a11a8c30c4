package app.launcher;

/**
 * The activity a cached session was opened from.
 */
public interface ActivityHandle {
}
