package app.launcher;

/**
 * The index of a cached session's entries.
 */
public interface IndexHandle {
}
