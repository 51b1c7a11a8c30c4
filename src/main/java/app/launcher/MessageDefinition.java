package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MessageDefinition extends Lambda implements Function2 {
    public static final MessageDefinition INSTANCE = new MessageDefinition();

    public MessageDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new MessageRecord();
    }
}
