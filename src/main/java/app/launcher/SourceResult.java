package app.launcher;

/** What a source loaded: the data and where it came from. */
public final class SourceResult {
    public final Object data;
    public final String origin;

    public SourceResult(Object data, String origin) {
        this.data = data;
        this.origin = origin;
    }
}
