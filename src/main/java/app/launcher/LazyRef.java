package app.launcher;

/** A lazily resolved dependency. */
public interface LazyRef<T> extends LazyValue<T> {
}
