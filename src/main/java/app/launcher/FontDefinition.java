package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FontDefinition extends Lambda implements Function2 {
    public static final FontDefinition INSTANCE = new FontDefinition();

    public FontDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new FontRecord();
    }
}
