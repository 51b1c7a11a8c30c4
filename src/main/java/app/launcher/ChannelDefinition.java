package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChannelDefinition extends Lambda implements Function2 {
    public static final ChannelDefinition INSTANCE = new ChannelDefinition();

    public ChannelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ChannelRecord();
    }
}
