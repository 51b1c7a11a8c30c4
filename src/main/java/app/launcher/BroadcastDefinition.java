package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BroadcastDefinition extends Lambda implements Function2 {
    public static final BroadcastDefinition INSTANCE = new BroadcastDefinition();

    public BroadcastDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new BroadcastRecord();
    }
}
