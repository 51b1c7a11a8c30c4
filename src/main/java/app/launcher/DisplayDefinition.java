package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DisplayDefinition extends Lambda implements Function2 {
    public static final DisplayDefinition INSTANCE = new DisplayDefinition();

    public DisplayDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new DisplayRecord();
    }
}
