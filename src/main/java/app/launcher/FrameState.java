package app.launcher;

/** A container's start state: its logger, its pending eager singles and its root scope. */
public final class FrameState {
    /** The root scope; handle identifies it to what is created in it. */
    public static final class Root {
        public final Object handle = new Object();
    }

    public final Tracer tracer = new Tracer();
    public final PendingListeners pending = new PendingListeners(this);
    public final Root root = new Root();
}
