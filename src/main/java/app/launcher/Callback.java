package app.launcher;

/**
 * An action run later, with no argument and no result.
 */
public interface Callback {
    void invoke();
}
