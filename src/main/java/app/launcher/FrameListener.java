package app.launcher;

/** A single created when the container starts. */
public interface FrameListener {
    void onFrame(FrameEvent event);
}
