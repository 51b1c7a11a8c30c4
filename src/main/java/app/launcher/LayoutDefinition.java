package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LayoutDefinition extends Lambda implements Function2 {
    public static final LayoutDefinition INSTANCE = new LayoutDefinition();

    public LayoutDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new LayoutRecord();
    }
}
