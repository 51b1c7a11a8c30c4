package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
