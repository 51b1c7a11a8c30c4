package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CornerDefinition extends Lambda implements Function2 {
    public static final CornerDefinition INSTANCE = new CornerDefinition();

    public CornerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new CornerRecord();
    }
}
