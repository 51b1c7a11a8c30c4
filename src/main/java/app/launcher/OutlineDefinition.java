package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the OutlineRecord key: builds the OutlineRecord singleton,
 * which needs nothing from the scope.
 */
public final class OutlineDefinition extends Lambda implements Function2 {
    public static final OutlineDefinition INSTANCE = new OutlineDefinition();

    public OutlineDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new OutlineRecord();
    }
}
