package app.launcher;

/**
 * A card shown by the prompt-card registry: its key and the provider that asked for it.
 */
public final class TrackedEntry {
    public final EntryKey key;
    public final EntryFilter value;

    public TrackedEntry(EntryKey key, EntryFilter value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "TrackedEntry(key=" + key + ", value=" + value + ")";
    }
}
