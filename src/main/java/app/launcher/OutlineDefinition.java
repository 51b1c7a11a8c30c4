package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OutlineDefinition extends Lambda implements Function2 {
    public static final OutlineDefinition INSTANCE = new OutlineDefinition();

    public OutlineDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new OutlineRecord();
    }
}
