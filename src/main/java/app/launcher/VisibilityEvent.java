package app.launcher;

/**
 * Asks for a view to be shown or hidden.
 */
public final class VisibilityEvent {
    public final boolean visible;
    public final Object source;

    public VisibilityEvent(boolean visible, Object source) {
        this.visible = visible;
        this.source = source;
    }
}
