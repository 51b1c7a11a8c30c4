package app.launcher;

/**
 * The launcher record: the notification channel, the pager and the launcher service it watches.
 */
public final class Observer implements LauncherRecord {
    public final NotificationCenter.NotificationChannel2 channel;
    public final Pager pager;
    public final LauncherService launcherService;

    public Observer(NotificationCenter.NotificationChannel2 channel, Pager pager, LauncherService launcherService) {
        this.channel = channel;
        this.pager = pager;
        this.launcherService = launcherService;
    }
}
