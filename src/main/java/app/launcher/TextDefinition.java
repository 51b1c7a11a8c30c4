package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the ColorRecord key: builds the ColorRecord singleton,
 * which needs nothing from the scope.
 */
public final class TextDefinition extends Lambda implements Function2 {
    public static final TextDefinition INSTANCE = new TextDefinition();

    public TextDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ColorRecord();
    }
}
