package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FolderDefinition extends Lambda implements Function2 {
    public static final FolderDefinition INSTANCE = new FolderDefinition();

    public FolderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new FolderRecord();
    }
}
