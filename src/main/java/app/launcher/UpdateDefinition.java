package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the UpdateRecord key: builds the UpdateRecord singleton,
 * which needs nothing from the scope.
 */
public final class UpdateDefinition extends Lambda implements Function2 {
    public static final UpdateDefinition INSTANCE = new UpdateDefinition();

    public UpdateDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new UpdateRecord();
    }
}
