package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
