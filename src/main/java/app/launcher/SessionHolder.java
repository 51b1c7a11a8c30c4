package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The name under which CheckRegistrar registers the SessionComponents definition; the building is
 * SessionBindingFactory's, so both names give the same SessionComponents.
 */
public final class SessionHolder extends Lambda implements Function2 {
    public static final SessionHolder INSTANCE = new SessionHolder();

    public SessionHolder() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return SessionBindingFactory.INSTANCE.invoke(receiver, params);
    }
}
