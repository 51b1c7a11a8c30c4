package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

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

    /** The survey provider's survey session, run in the given scope. */
    default Repository createSurvey(CoroutineScope scope) {
        return (Repository) invoke();
    }
}
