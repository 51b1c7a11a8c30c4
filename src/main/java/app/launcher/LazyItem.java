package app.launcher;

/** A lazily computed value (the same as LazyValue). */
public interface LazyItem<T> extends LazyValue<T> {
}
