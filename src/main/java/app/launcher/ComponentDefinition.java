package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import provider.ProviderKey;

/**
 * Container definition registered by CheckRegistrar under the ComponentHolder key: builds the
 * ComponentHolder around the scope's ProviderKey.
 */
public final class ComponentDefinition extends Lambda implements Function2 {
    public static final ComponentDefinition INSTANCE = new ComponentDefinition();

    public ComponentDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        return new ComponentHolder((ProviderKey) scope.get(null, ClassResolver.resolve(ProviderKey.class), null));
    }
}
