package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppDefinition extends Lambda implements Function2 {
    public static final AppDefinition INSTANCE = new AppDefinition();

    public AppDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new AppRecord();
    }
}
