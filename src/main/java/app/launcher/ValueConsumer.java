package app.launcher;

/**
 * Takes a value and answers a result.
 */
public interface ValueConsumer<T, R> {
    R accept(T value);
}
