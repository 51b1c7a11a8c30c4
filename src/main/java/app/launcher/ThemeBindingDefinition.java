package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The name under which CheckRegistrar registers the ThemeComponents definition; the building is
 * ThemeBindingFactory's, so both names give the same ThemeComponents.
 */
public final class ThemeBindingDefinition extends Lambda implements Function2 {
    public static final ThemeBindingDefinition INSTANCE = new ThemeBindingDefinition();

    public ThemeBindingDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return ThemeBindingFactory.INSTANCE.invoke(receiver, params);
    }
}
