/*
 * Builds a WindowComponents from a Scope received through a Kotlin two-argument function. It
 * resolves nineteen dependencies by class key, one per constructor parameter. The shared,
 * field-free INSTANCE serves every call, so each call creates a new WindowComponents.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class WindowBindingFactory extends BaseAction implements Function2 {
    public static final WindowBindingFactory INSTANCE = new WindowBindingFactory();

    /**
     * The 2 given to BaseAction matches the receiver-plus-argument shape of invoke.
     */
    public WindowBindingFactory() {
        super(2);
    }

    // Resolves every dependency from the scope and builds the components.
    @Override
    public final Object invoke(Object receiver, Object args) {
        // The second argument is ignored, and the cast fails with ClassCastException for anything
        // that is not a Scope.
        Scope scope = (Scope) receiver;
        // The lookups run left to right in constructor order, and each one passes null as its
        // first and third arguments. EventBus, UsageReport, Session and the notification
        // controller are the same class keys used by other factories, so whether these share
        // objects depends on how the Scope binds those keys.
        return new WindowComponents((ProFeatures) scope.get(null, ClassLookup.get(ProFeatures.class), null), (PopUpFactory) scope.get(null, ClassLookup.get(PopUpFactory.class), null), (EventBus) scope.get(null, ClassLookup.get(EventBus.class), null), (UsageReport) scope.get(null, ClassLookup.get(UsageReport.class), null), (Logger) scope.get(null, ClassLookup.get(Logger.class), null), (Preferences) scope.get(null, ClassLookup.get(Preferences.class), null), (Messenger) scope.get(null, ClassLookup.get(Messenger.class), null), (Navigator2) scope.get(null, ClassLookup.get(Navigator2.class), null), (Dispatcher) scope.get(null, ClassLookup.get(Dispatcher.class), null), (Renderer) scope.get(null, ClassLookup.get(Renderer.class), null), (Storage) scope.get(null, ClassLookup.get(Storage.class), null), (Analytics) scope.get(null, ClassLookup.get(Analytics.class), null), (Calendar) scope.get(null, ClassLookup.get(Calendar.class), null), (Reporter) scope.get(null, ClassLookup.get(Reporter.class), null), (Session) scope.get(null, ClassLookup.get(Session.class), null), (dralalio.launcher.notification.NotificationController) scope.get(null, ClassLookup.get(dralalio.launcher.notification.NotificationController.class), null), (Cache) scope.get(null, ClassLookup.get(Cache.class), null), (Network) scope.get(null, ClassLookup.get(Network.class), null), (Executor2) scope.get(null, ClassLookup.get(Executor2.class), null));
    }
}
