package app.launcher;

/** A notification listener bound to the launcher's channel. */
public final class Listener {
    public final NotificationCenter.NotificationChannel2 channel;

    public Listener(NotificationCenter.NotificationChannel2 channel) {
        this.channel = channel;
    }
}
