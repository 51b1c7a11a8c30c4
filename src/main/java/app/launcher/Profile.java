package app.launcher;

/**
 * The user's profile: the session it belongs to, the preferences, the paid features and the
 * notification parts, and the name it is shown under.
 */
public class Profile {
    public final Session session;
    public final Preferences preferences;
    public final ProFeatures proFeatures;
    public final NotificationComponents notificationComponents;
    /** The name shown for this profile (an account's display name); null when it has none. */
    public String name;

    public Profile(Session session, Preferences preferences, ProFeatures proFeatures,
            NotificationComponents notificationComponents) {
        this.session = session;
        this.preferences = preferences;
        this.proFeatures = proFeatures;
        this.notificationComponents = notificationComponents;
    }
}
