package app.launcher;

/**
 * The configuration a cached session was made under.
 */
public interface ConfigHandle {
}
