/*
 * Builds a SessionComponents from a Scope passed as the receiver of a Kotlin two-argument
 * function. It resolves the credentials, session, usage-report and telemetry objects by class key,
 * in that order.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class SessionBindingFactory extends BaseAction implements Function2 {
    public static final SessionBindingFactory INSTANCE = new SessionBindingFactory();

    public SessionBindingFactory() {
        super(2);
    }

    // Resolves every dependency from the scope and builds the components.
    @Override
    public final Object invoke(Object receiver, Object args) {
        // args is unused, and a non-Scope receiver throws ClassCastException.
        Scope scope = (Scope) receiver;
        return new SessionComponents((Credentials) scope.get(null, ClassLookup.get(Credentials.class), null), (Session) scope.get(null, ClassLookup.get(Session.class), null), (UsageReport) scope.get(null, ClassLookup.get(UsageReport.class), null), (Telemetry) scope.get(null, ClassLookup.get(Telemetry.class), null));
    }
}
