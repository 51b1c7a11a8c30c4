package app.launcher;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * A stream of update signals that its owner emits into (a kotlinx MutableSharedFlow).
 */
public final class UpdateChannel<T> {
    public final MutableSharedFlow<T> flow;

    public UpdateChannel(MutableSharedFlow<T> flow) {
        this.flow = flow;
    }

    public final boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }
}
