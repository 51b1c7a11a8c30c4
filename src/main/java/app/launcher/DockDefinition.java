package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DockDefinition extends Lambda implements Function2 {
    public static final DockDefinition INSTANCE = new DockDefinition();

    public DockDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new DockRecord();
    }
}
