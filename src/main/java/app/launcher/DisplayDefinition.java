package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the DisplayRecord key: builds the DisplayRecord singleton,
 * which needs nothing from the scope.
 */
public final class DisplayDefinition extends Lambda implements Function2 {
    public static final DisplayDefinition INSTANCE = new DisplayDefinition();

    public DisplayDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new DisplayRecord();
    }
}
