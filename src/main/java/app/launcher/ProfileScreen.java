package app.launcher;

/** The profile screen's names: the profile it shows. */
public final class ProfileScreen {
    private ProfileScreen() {
    }

    /** The profile the profile screen and the theme are made for. */
    public static class Profile extends app.launcher.Profile {
        public Profile(SessionStore.Session session, Preferences preferences, ProFeatures proFeatures,
                NotificationComponents notificationComponents) {
            super(session, preferences, proFeatures, notificationComponents);
        }
    }
}
