package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ClipDefinition extends Lambda implements Function2 {
    public static final ClipDefinition INSTANCE = new ClipDefinition();

    public ClipDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ClipRecord();
    }
}
