/*
 * Wraps the ProviderHolder.ProviderKey found in the receiver Scope in a new SingleTargetRecord on
 * each invoke.
 */
package app.launcher;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProviderKeyDefinition extends Lambda implements Function2 {
    public static final ProviderKeyDefinition INSTANCE = new ProviderKeyDefinition();

    public ProviderKeyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        // The second invoke parameter plays no part in the result.
        return new SingleTargetRecord((ProviderHolder.ProviderKey) scope.get(null, Reflection.getOrCreateKotlinClass(ProviderHolder.ProviderKey.class), null));
    }
}
