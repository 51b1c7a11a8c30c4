package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WorkspaceDefinition extends Lambda implements Function2 {
    public static final WorkspaceDefinition INSTANCE = new WorkspaceDefinition();

    public WorkspaceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new WorkspaceRecord();
    }
}
