package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BorderDefinition extends Lambda implements Function2 {
    public static final BorderDefinition INSTANCE = new BorderDefinition();

    public BorderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new BorderRecord();
    }
}
