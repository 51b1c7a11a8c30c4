package app.launcher;

import kotlin.jvm.internal.Reflection;

/** The profile screen's names: the profile it shows. */
public final class ProfileScreen {
    private ProfileScreen() {
    }

    /** The profile the profile screen and the theme are made for. */
    public static class Profile extends app.launcher.Profile {
        public Profile(Session session, Preferences preferences, ProFeatures proFeatures,
                NotificationComponents notificationComponents) {
            super(session, preferences, proFeatures, notificationComponents);
        }

        /** The profile made from the container's session, preferences, paid features and notification parts. */
        public static Profile create(org.koin.core.scope.Scope scope) {
            return new Profile(
                    (Session) scope.get(Reflection.getOrCreateKotlinClass(Session.class), null, null),
                    (Preferences) scope.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null),
                    (ProFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProFeatures.class), null, null),
                    (NotificationComponents) scope.get(Reflection.getOrCreateKotlinClass(NotificationComponents.class), null, null));
        }
    }
}
