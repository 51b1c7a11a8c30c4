package app.launcher;
import kotlin.jvm.functions.Function2;

import dralalio.launcher.savesystem.Database;

/**
 * Builds a new ServiceHub from nine dependencies resolved from the scope on each call.
 */
public final class ServiceFactory extends BaseAction implements Function2 {

    public static final ServiceFactory instance = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object args) {
        // The cast throws ClassCastException unless scope is a ScopeContext.
        ScopeContext scopeArg0 = (ScopeContext) scope;
        ScopeParams argsArg1 = (ScopeParams) args;
        // If any resolve throws, ServiceHub is never built, though earlier lookups have already
        // run.
        return new ServiceHub(
                (Scheduler) scopeArg0.resolve(null, ClassLookup.keyOf(Scheduler.class), null),
                (Database) scopeArg0.resolve(null, ClassLookup.keyOf(Database.class), null),
                (Clock) scopeArg0.resolve(null, ClassLookup.keyOf(Clock.class), null),
                (Preferences) scopeArg0.resolve(null, ClassLookup.keyOf(Preferences.class), null),
                (CursorHandle) scopeArg0.resolve(null, ClassLookup.keyOf(CursorHandle.class), null),
                (LauncherService) scopeArg0.resolve(null, ClassLookup.keyOf(LauncherService.class), null),
                (TransactionFactory) scopeArg0.resolve(null, ClassLookup.keyOf(TransactionFactory.class), null),
                (Sound) scopeArg0.resolve(null, ClassLookup.keyOf(Sound.class), null),
                (Navigator) scopeArg0.resolve(null, ClassLookup.keyOf(Navigator.class), null));
    }

}
