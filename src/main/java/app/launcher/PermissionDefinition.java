package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the PermissionRecord key: builds the PermissionRecord singleton,
 * which needs nothing from the scope.
 */
public final class PermissionDefinition extends Lambda implements Function2 {
    public static final PermissionDefinition INSTANCE = new PermissionDefinition();

    public PermissionDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new PermissionRecord();
    }
}
