package app.launcher;

/**
 * The notification prompt cards. The order is the one NotificationPromptPresenter's switches
 * follow: 0 onboarding (no permission yet), 1 enable dots, 2 listener broken.
 */
public enum NotificationEvent implements EntryKey {
    NOTIFICATION_NO_PERMISSION,
    NOTIFICATION_ENABLE_DOTS,
    NOTIFICATION_LISTENER_BROKEN
}
