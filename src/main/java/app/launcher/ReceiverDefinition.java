package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReceiverDefinition extends Lambda implements Function2 {
    public static final ReceiverDefinition INSTANCE = new ReceiverDefinition();

    public ReceiverDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ReceiverRecord();
    }
}
