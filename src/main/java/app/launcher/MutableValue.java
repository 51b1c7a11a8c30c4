package app.launcher;

/** A value shared between a function and the lambdas it creates (kotlin's Ref.ObjectRef). */
public final class MutableValue<T> {
    public T value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
