package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PaddingDefinition extends Lambda implements Function2 {
    public static final PaddingDefinition INSTANCE = new PaddingDefinition();

    public PaddingDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new PaddingRecord();
    }
}
