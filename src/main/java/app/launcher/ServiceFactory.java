/*
 * Assembles a ServiceHub from nine dependencies resolved out of the receiving Scope by class key,
 * among them the save-system Database, Preferences, Clock and LauncherService.
 */
package app.launcher;
import kotlin.jvm.functions.Function2;

import dralalio.launcher.savesystem.Database;

public final class ServiceFactory extends BaseAction implements Function2 {

    public static final ServiceFactory instance = new ServiceFactory();

    public ServiceFactory() {
        // The arity of 2 corresponds to invoke taking a receiver and an args object.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        // The cast throws ClassCastException unless receiver is a Scope.
        Scope scope = (Scope) receiver;
        // Arguments are resolved left to right, Scheduler first and Navigator last, and each
        // result is cast to its parameter type, so a lookup returning another type throws
        // ClassCastException.
        return new ServiceHub(
                (Scheduler) scope.resolve(null, ClassLookup.keyOf(Scheduler.class), null),
                (Database) scope.resolve(null, ClassLookup.keyOf(Database.class), null),
                (Clock) scope.resolve(null, ClassLookup.keyOf(Clock.class), null),
                (Preferences) scope.resolve(null, ClassLookup.keyOf(Preferences.class), null),
                (CursorHandle) scope.resolve(null, ClassLookup.keyOf(CursorHandle.class), null),
                (LauncherService) scope.resolve(null, ClassLookup.keyOf(LauncherService.class), null),
                (TransactionFactory) scope.resolve(null, ClassLookup.keyOf(TransactionFactory.class), null),
                (Sound) scope.resolve(null, ClassLookup.keyOf(Sound.class), null),
                (Navigator) scope.resolve(null, ClassLookup.keyOf(Navigator.class), null));
    }

}
