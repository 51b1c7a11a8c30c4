package app.launcher;

/** Marks an iterator or collection that cannot be changed through itself. */
public interface ReadOnlyMarker {
}
