package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the RotationRecord key: builds the RotationRecord singleton,
 * which needs nothing from the scope.
 */
public final class RotationDefinition extends Lambda implements Function2 {
    public static final RotationDefinition INSTANCE = new RotationDefinition();

    public RotationDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new RotationRecord();
    }
}
