package app.launcher;

import kotlin.jvm.functions.Function0;

/** A function that supplies a value; get is invoke under another name. */
public interface Provider<T> extends Function0<T> {
    default T get() {
        return invoke();
    }
}
