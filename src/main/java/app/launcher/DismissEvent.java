package app.launcher;

/**
 * A prompt card the user dismissed.
 */
public final class DismissEvent {
    public final EntryKey key;

    public DismissEvent(EntryKey key) {
        this.key = key;
    }
}
