package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProcessDefinition extends Lambda implements Function2 {
    public static final ProcessDefinition INSTANCE = new ProcessDefinition();

    public ProcessDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ProcessRecord();
    }
}
