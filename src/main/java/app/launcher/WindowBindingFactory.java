package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument factory with no fields. The first argument must be a Scope, and the second is
 * ignored.
 */
public final class WindowBindingFactory extends BaseAction implements Function2 {
    public static final WindowBindingFactory INSTANCE = new WindowBindingFactory();

    public WindowBindingFactory() {
        super(2);
    }

    // Resolves every dependency from the scope and builds the components.
    @Override
    public final Object invoke(Object o, Object o2) {
        // Java evaluates arguments left to right, so these nineteen lookups run in
        // constructor-parameter order, and if one throws, the rest never run. The fully qualified
        // NotificationController fixes that type to its package, whatever is imported.
        return new WindowComponents((ProFeatures) ((Scope) o).get(null, ClassLookup.get(ProFeatures.class), null), (PopUpFactory) ((Scope) o).get(null, ClassLookup.get(PopUpFactory.class), null), (EventBus) ((Scope) o).get(null, ClassLookup.get(EventBus.class), null), (UsageReport) ((Scope) o).get(null, ClassLookup.get(UsageReport.class), null), (Logger) ((Scope) o).get(null, ClassLookup.get(Logger.class), null), (Preferences) ((Scope) o).get(null, ClassLookup.get(Preferences.class), null), (Messenger) ((Scope) o).get(null, ClassLookup.get(Messenger.class), null), (Navigator2) ((Scope) o).get(null, ClassLookup.get(Navigator2.class), null), (Dispatcher) ((Scope) o).get(null, ClassLookup.get(Dispatcher.class), null), (Renderer) ((Scope) o).get(null, ClassLookup.get(Renderer.class), null), (Storage) ((Scope) o).get(null, ClassLookup.get(Storage.class), null), (Analytics) ((Scope) o).get(null, ClassLookup.get(Analytics.class), null), (Calendar) ((Scope) o).get(null, ClassLookup.get(Calendar.class), null), (Reporter) ((Scope) o).get(null, ClassLookup.get(Reporter.class), null), (Session) ((Scope) o).get(null, ClassLookup.get(Session.class), null), (dralalio.launcher.notification.NotificationController) ((Scope) o).get(null, ClassLookup.get(dralalio.launcher.notification.NotificationController.class), null), (Cache) ((Scope) o).get(null, ClassLookup.get(Cache.class), null), (Network) ((Scope) o).get(null, ClassLookup.get(Network.class), null), (Executor2) ((Scope) o).get(null, ClassLookup.get(Executor2.class), null));
    }
}
