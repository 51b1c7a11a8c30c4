package app.launcher;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * The read-only side of an UpdateChannel, for listeners to collect.
 */
public final class UpdateWrapper<T> {
    public final UpdateChannel<T> channel;
    public final SharedFlow<T> flow;

    public UpdateWrapper(UpdateChannel<T> channel) {
        this.channel = channel;
        this.flow = FlowKt.asSharedFlow(channel.flow);
    }

    public final SharedFlow<T> getFlow() {
        return flow;
    }
}
