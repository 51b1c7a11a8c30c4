package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the GestureRecord key: builds the GestureRecord singleton,
 * which needs nothing from the scope.
 */
public final class GestureDefinition extends Lambda implements Function2 {
    public static final GestureDefinition INSTANCE = new GestureDefinition();

    public GestureDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new GestureRecord();
    }
}
