package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SpacingDefinition extends Lambda implements Function2 {
    public static final SpacingDefinition INSTANCE = new SpacingDefinition();

    public SpacingDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new SpacingRecord();
    }
}
