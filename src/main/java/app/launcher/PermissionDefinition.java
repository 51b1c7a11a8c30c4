package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
