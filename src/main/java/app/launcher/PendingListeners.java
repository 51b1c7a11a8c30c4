package app.launcher;

import java.util.HashSet;

/** The singles still to be created at start, and the container they belong to. */
public final class PendingListeners {
    public final Object owner;
    public final Object listeners = new HashSet<FrameListener>();

    public PendingListeners(Object owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    public void add(FrameListener listener) {
        ((HashSet<FrameListener>) listeners).add(listener);
    }
}
