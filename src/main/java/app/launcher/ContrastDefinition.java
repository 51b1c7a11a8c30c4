package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContrastDefinition extends Lambda implements Function2 {
    public static final ContrastDefinition INSTANCE = new ContrastDefinition();

    public ContrastDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ContrastRecord();
    }
}
