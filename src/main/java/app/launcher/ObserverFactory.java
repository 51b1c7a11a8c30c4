package app.launcher;
import kotlin.jvm.functions.Function2;

/**
 * Builds a new Observer per call from three scope-resolved dependencies.
 */
public final class ObserverFactory extends BaseAction implements Function2 {

    public static final ObserverFactory instance = new ObserverFactory();

    public ObserverFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object args) {
        ScopeContext scopeArg0 = (ScopeContext) scope;
        ScopeParams argsArg1 = (ScopeParams) args;
        // Uses the same NotificationChannel2 key as ListenerFactory, alongside Pager and
        // LauncherService.
        return new Observer(
                (NotificationCenter.NotificationChannel2) scopeArg0.resolve(null,
                        ClassLookup.keyOf(NotificationCenter.NotificationChannel2.class), null),
                (Pager) scopeArg0.resolve(null, ClassLookup.keyOf(Pager.class), null),
                (LauncherService) scopeArg0.resolve(null, ClassLookup.keyOf(LauncherService.class), null));
    }

}
