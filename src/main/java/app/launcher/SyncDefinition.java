package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the SyncRecord key: builds the SyncRecord singleton,
 * which needs nothing from the scope.
 */
public final class SyncDefinition extends Lambda implements Function2 {
    public static final SyncDefinition INSTANCE = new SyncDefinition();

    public SyncDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new SyncRecord();
    }
}
