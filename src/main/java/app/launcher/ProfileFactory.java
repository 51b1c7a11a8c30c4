/*
 * Builds a Profile from four Scope lookups, Session, Preferences, ProFeatures and
 * NotificationComponents, each found by its class key and cast to that type.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class ProfileFactory extends BaseAction implements Function2 {

    public static final ProfileFactory instance = new ProfileFactory();

    public ProfileFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        // Java evaluates these arguments left to right, so Session is resolved first and
        // NotificationComponents last.
        return new Profile(
                (Session) scope.resolve(null, ClassLookup.keyOf(Session.class), null),
                (Preferences) scope.resolve(null, ClassLookup.keyOf(Preferences.class), null),
                (ProFeatures) scope.resolve(null, ClassLookup.keyOf(ProFeatures.class), null),
                (NotificationComponents) scope.resolve(null, ClassLookup.keyOf(NotificationComponents.class), null));
    }

}
