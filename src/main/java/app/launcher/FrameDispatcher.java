package app.launcher;

import kotlin.Unit;

import java.util.HashSet;
import java.util.Iterator;

public final class FrameDispatcher {
    public final FrameState state = new FrameState();
    public final boolean enabled = true;

    public final void flushListeners() {
        FrameState state = this.state;
        Tracer tracer = state.tracer;
        tracer.trace(1);
        long nanoTime = System.nanoTime();
        PendingListeners pending = state.pending;
        HashSet listeners = (HashSet) pending.listeners;
        if (!listeners.isEmpty()) {
            FrameState owner;
            FrameEvent event = new FrameEvent(owner = (FrameState) pending.owner, owner.root.handle);
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                ((FrameListener) iterator.next()).onFrame(event);
            }
        }
        listeners.clear();
        Unit unit = Unit.INSTANCE;
        double nanoTime2 = (System.nanoTime() - nanoTime) / 1000000.0d;
        tracer.trace(1);
    }
}
