package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the LocaleRecord key: builds the LocaleRecord singleton,
 * which needs nothing from the scope.
 */
public final class LocaleDefinition extends Lambda implements Function2 {
    public static final LocaleDefinition INSTANCE = new LocaleDefinition();

    public LocaleDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new LocaleRecord();
    }
}
