package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the ScreenRecord key: builds the ScreenRecord singleton,
 * which needs nothing from the scope.
 */
public final class ScreenDefinition extends Lambda implements Function2 {
    public static final ScreenDefinition INSTANCE = new ScreenDefinition();

    public ScreenDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ScreenRecord();
    }
}
