package app.launcher;

/**
 * The page a cached session belongs to.
 */
public interface PageHandle {
}
