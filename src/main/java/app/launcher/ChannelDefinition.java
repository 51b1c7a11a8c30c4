package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the ChannelRecord key: builds the ChannelRecord singleton,
 * which needs nothing from the scope.
 */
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
