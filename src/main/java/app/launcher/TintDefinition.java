package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the TintHolder key: builds the
 * TintHolder from the scope's notification channel and extra info.
 */
public final class TintDefinition extends Lambda implements Function2 {
    public static final TintDefinition INSTANCE = new TintDefinition();

    public TintDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        return new TintHolder(
                (AppTarget.NotificationChannel2) scope.get(null, ClassResolver.resolve(AppTarget.NotificationChannel2.class), null),
                (ExtraInfo) scope.get(null, ClassResolver.resolve(ExtraInfo.class), null));
    }
}
