package app.launcher;

/**
 * Decides whether the card for a key should be shown now; the provider of that card.
 */
public interface EntryFilter {
    boolean matches(EntryKey key);
}
