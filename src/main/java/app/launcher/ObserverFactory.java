/*
 * Creates an Observer from three dependencies looked up in the receiving Scope by class key: a
 * NotificationChannel2, a Pager and a LauncherService.
 */
package app.launcher;
import kotlin.jvm.functions.Function2;

public final class ObserverFactory extends BaseAction implements Function2 {

    public static final ObserverFactory instance = new ObserverFactory();

    public ObserverFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        // The lookups run in argument order, channel then Pager then LauncherService, so a lookup
        // that throws stops the later ones from running.
        return new Observer(
                (NotificationCenter.NotificationChannel2) scope.resolve(null,
                        ClassLookup.keyOf(NotificationCenter.NotificationChannel2.class), null),
                (Pager) scope.resolve(null, ClassLookup.keyOf(Pager.class), null),
                (LauncherService) scope.resolve(null, ClassLookup.keyOf(LauncherService.class), null));
    }

}
