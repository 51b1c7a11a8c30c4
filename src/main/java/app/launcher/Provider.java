package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * A function that supplies a value; get and execute are invoke under other names, and an
 * implementation overrides invoke or execute. The survey provider also creates surveys.
 */
public interface Provider<T> extends Function0<T> {
    @Override
    default T invoke() {
        return execute();
    }

    default T execute() {
        return invoke();
    }

    default T get() {
        return invoke();
    }
}
