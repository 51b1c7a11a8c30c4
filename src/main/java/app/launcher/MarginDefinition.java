package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MarginDefinition extends Lambda implements Function2 {
    public static final MarginDefinition INSTANCE = new MarginDefinition();

    public MarginDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new MarginRecord();
    }
}
