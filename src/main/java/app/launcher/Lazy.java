package app.launcher;

/** A value made on first read. */
public interface Lazy<T> extends LazyItem<T> {
}
