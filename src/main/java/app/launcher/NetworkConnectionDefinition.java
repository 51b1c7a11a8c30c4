package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NetworkConnectionDefinition extends Lambda implements Function2 {
    public static final NetworkConnectionDefinition INSTANCE = new NetworkConnectionDefinition();

    public NetworkConnectionDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new Network();
    }
}
