package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ToolbarDefinition extends Lambda implements Function2 {
    public static final ToolbarDefinition INSTANCE = new ToolbarDefinition();

    public ToolbarDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ToolbarRecord();
    }
}
