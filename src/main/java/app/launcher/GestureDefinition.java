package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GestureDefinition extends Lambda implements Function2 {
    public static final GestureDefinition INSTANCE = new GestureDefinition();

    public GestureDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new GestureRecord();
    }
}
