/*
 * Resolves the ProviderHolder.ProviderKey from the receiver Scope and hands it to a new
 * ResourceLocatorRecord, the same lookup ProviderKeyDefinition makes.
 */
package app.launcher;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResourceLocatorDefinition extends Lambda implements Function2 {
    public static final ResourceLocatorDefinition INSTANCE = new ResourceLocatorDefinition();

    public ResourceLocatorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        // Receivers that are not a Scope fail this cast.
        Scope scope = (Scope) receiver;
        return new ResourceLocatorRecord((ProviderHolder.ProviderKey) scope.get(null, Reflection.getOrCreateKotlinClass(ProviderHolder.ProviderKey.class), null));
    }
}
