/*
 * Defines a stateless, shared Kotlin two-argument function that takes a Scope as its receiver and
 * looks up one notification-channel object by class key. It wraps that object in a new
 * NotificationComponents on each call.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class NotificationBindingFactory extends BaseAction implements Function2 {
    public static final NotificationBindingFactory INSTANCE = new NotificationBindingFactory();

    public NotificationBindingFactory() {
        super(2);
    }

    // Resolves the dependency from the scope and builds the components.
    @Override
    public final Object invoke(Object receiver, Object args) {
        // The second argument is never read, and a receiver that is not a Scope throws
        // ClassCastException here.
        Scope scope = (Scope) receiver;
        return new NotificationComponents((AppTarget.NotificationChannel2) scope.get(null, ClassLookup.get(AppTarget.NotificationChannel2.class), null));
    }
}
