/*
 * Creates a Listener wired to the NotificationChannel2 resolved from the receiving Scope.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class ListenerFactory extends BaseAction implements Function2 {

    public static final ListenerFactory instance = new ListenerFactory();

    public ListenerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        // A receiver that is not a Scope makes this cast throw ClassCastException.
        Scope scope = (Scope) receiver;
        return new Listener(
                (NotificationCenter.NotificationChannel2) scope.resolve(null,
                        ClassLookup.keyOf(NotificationCenter.NotificationChannel2.class), null));
    }

}
