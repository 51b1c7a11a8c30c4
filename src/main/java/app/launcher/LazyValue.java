package app.launcher;

/** A value computed on first read. */
public interface LazyValue<T> {
    T getValue();
}
