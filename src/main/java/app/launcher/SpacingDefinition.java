package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the SpacingRecord key: builds the SpacingRecord singleton,
 * which needs nothing from the scope.
 */
public final class SpacingDefinition extends Lambda implements Function2 {
    public static final SpacingDefinition INSTANCE = new SpacingDefinition();

    public SpacingDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new SpacingRecord();
    }
}
