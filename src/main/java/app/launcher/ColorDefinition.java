package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
