package app.launcher;

/** What an eager single is created with: the container and its root scope's handle. */
public final class FrameEvent {
    public final FrameState owner;
    public final Object handle;

    public FrameEvent(FrameState owner, Object handle) {
        this.owner = owner;
        this.handle = handle;
    }
}
