package app.launcher;

/**
 * Makes a value on request.
 */
public interface Supplier<T> {
    T get();
}
