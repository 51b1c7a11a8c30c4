package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

/** A value that tells its observers each time it is set to something different. */
public final class ObservableValue<T> {
    private T value;
    private final List<Function1<? super T, ?>> observers = new ArrayList<>();

    public ObservableValue(T initial) {
        this.value = initial;
    }

    public T getValue() {
        return this.value;
    }

    public void setValue(T newValue) {
        if (Objects.equals(this.value, newValue)) {
            return;
        }
        this.value = newValue;
        for (Function1<? super T, ?> observer : new ArrayList<>(this.observers)) {
            observer.invoke(newValue);
        }
    }

    /** Adds an observer and tells it the current value. */
    public void observe(Function1<? super T, ?> observer) {
        this.observers.add(observer);
        observer.invoke(this.value);
    }

    public void removeObserver(Function1<? super T, ?> observer) {
        this.observers.remove(observer);
    }
}
