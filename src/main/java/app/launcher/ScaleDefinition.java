package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the ScaleRecord key: builds the ScaleRecord singleton,
 * which needs nothing from the scope.
 */
public final class ScaleDefinition extends Lambda implements Function2 {
    public static final ScaleDefinition INSTANCE = new ScaleDefinition();

    public ScaleDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ScaleRecord();
    }
}
