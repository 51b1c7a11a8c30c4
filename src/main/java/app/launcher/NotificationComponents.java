package app.launcher;

/**
 * Built by NotificationBindingFactory from the scope; a plain holder of the parts it is given.
 */
public final class NotificationComponents {
    public final AppTarget.NotificationChannel2 notificationChannel2;

    public NotificationComponents(AppTarget.NotificationChannel2 notificationChannel2) {
        this.notificationChannel2 = notificationChannel2;
    }
}
