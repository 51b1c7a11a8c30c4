package app.launcher;

/** A lazily resolved dependency, as the widget code receives it. */
public interface LazyHolder<T> extends LazyRef<T> {
}
