package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the ThemeRecord key: builds the ThemeRecord singleton,
 * which needs nothing from the scope.
 */
public final class ThemeDefinition extends Lambda implements Function2 {
    public static final ThemeDefinition INSTANCE = new ThemeDefinition();

    public ThemeDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ThemeRecord();
    }
}
