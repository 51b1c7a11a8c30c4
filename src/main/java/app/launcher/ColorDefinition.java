package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the ColorSetRecord key: builds the ColorSetRecord singleton,
 * which needs nothing from the scope.
 */
public final class ColorDefinition extends Lambda implements Function2 {
    public static final ColorDefinition INSTANCE = new ColorDefinition();

    public ColorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ColorSetRecord();
    }
}
