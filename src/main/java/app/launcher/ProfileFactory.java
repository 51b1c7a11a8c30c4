package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * Factory for Profile; every invoke call returns a fresh Profile, not a cached one.
 */
public final class ProfileFactory extends BaseAction implements Function2 {

    public static final ProfileFactory instance = new ProfileFactory();

    public ProfileFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object args) {
        ScopeContext scopeArg0 = (ScopeContext) scope;
        ScopeParams argsArg1 = (ScopeParams) args;
        // Resolves run left to right, in the constructor's parameter order.
        return new Profile(
                (Session) scopeArg0.resolve(null, ClassLookup.keyOf(Session.class), null),
                (Preferences) scopeArg0.resolve(null, ClassLookup.keyOf(Preferences.class), null),
                (ProFeatures) scopeArg0.resolve(null, ClassLookup.keyOf(ProFeatures.class), null),
                (NotificationComponents) scopeArg0.resolve(null, ClassLookup.keyOf(NotificationComponents.class), null));
    }

}
