package app.launcher;

/**
 * A key of the prompt-card registry (Dispatcher): one kind of card, compared by identity.
 */
public interface EntryKey {
}
