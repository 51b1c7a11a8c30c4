package app.launcher;

/** The request data a source is made for. */
public final class SourceState {
    public final Object data;

    public SourceState(Object data) {
        this.data = data;
    }
}
