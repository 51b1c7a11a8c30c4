package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the LayoutRecord key: builds the LayoutRecord singleton,
 * which needs nothing from the scope.
 */
public final class LayoutDefinition extends Lambda implements Function2 {
    public static final LayoutDefinition INSTANCE = new LayoutDefinition();

    public LayoutDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new LayoutRecord();
    }
}
