package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The name under which CheckRegistrar registers the SingleTargetRecord definition; the building is
 * ProviderKeyDefinition's, so both names give the same SingleTargetRecord.
 */
public final class SingleTargetDefinition extends Lambda implements Function2 {
    public static final SingleTargetDefinition INSTANCE = new SingleTargetDefinition();

    public SingleTargetDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return ProviderKeyDefinition.INSTANCE.invoke(receiver, params);
    }
}
