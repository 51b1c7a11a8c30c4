package app.launcher;

import java.io.Serializable;

public final class SynchronizedLazy<T> implements LazyItem<T>, Serializable {
    public Provider<? extends T> initializer;
    public volatile Object value = ErrorReporter2.UNINITIALIZED;
    public final Object lock = this;

    public SynchronizedLazy(Provider initializer) {
        this.initializer = initializer;
    }

    @Override
    public final T getValue() {
        Object value = this.value;
        ErrorReporter2 uninitialized = ErrorReporter2.UNINITIALIZED;
        if (value != uninitialized) {
            return (T) value;
        }
        synchronized (lock) {
            Object value2 = this.value;
            if (value2 == uninitialized) {
                Provider<? extends T> provider = this.initializer;
                value2 = provider.get();
                this.value = value2;
                this.initializer = null;
            }
            return (T) value2;
        }
    }

    @Override
    public final String toString() {
        return this.value != ErrorReporter2.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
