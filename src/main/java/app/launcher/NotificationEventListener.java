package app.launcher;

/** Provides the notification prompt cards and says when each applies. */
public interface NotificationEventListener extends EntryFilter {
    Prompt createPrompt(NotificationEvent event, Prompt.Callback callback);

    boolean isEnabledFor(NotificationEvent event);

    @Override
    default boolean matches(EntryKey key) {
        return key instanceof NotificationEvent && isEnabledFor((NotificationEvent) key);
    }
}
