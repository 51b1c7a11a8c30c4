package app.launcher;

/** Told how a source's load went. */
public interface SourceCallback {
    void onLoaded(SourceResult result);
}
