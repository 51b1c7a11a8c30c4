package app.launcher;

/**
 * Something started once the view it was posted to is ready.
 */
public interface Starter {
    void start();
}
