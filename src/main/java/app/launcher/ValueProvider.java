package app.launcher;

/** Supplies a value. */
public interface ValueProvider {
    Object provide();
}
