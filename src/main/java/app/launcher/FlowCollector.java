package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * A collector of flow values (kotlinx's FlowCollector).
 */
public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
    @Override
    Object emit(T value, Continuation<? super kotlin.Unit> continuation);
}
