package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the Network key: builds the Network singleton,
 * which needs nothing from the scope.
 */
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
