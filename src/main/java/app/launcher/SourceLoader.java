package app.launcher;

/** A source made by a source factory for one request. */
public interface SourceLoader extends Source {
}
