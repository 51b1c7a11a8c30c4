package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
