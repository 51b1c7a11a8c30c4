package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the ColorModeRecord key: builds the ColorModeRecord singleton,
 * which needs nothing from the scope.
 */
public final class ColorModeDefinition extends Lambda implements Function2 {
    public static final ColorModeDefinition INSTANCE = new ColorModeDefinition();

    public ColorModeDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ColorModeRecord();
    }
}
