package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the FolderRecord key: builds the FolderRecord singleton,
 * which needs nothing from the scope.
 */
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
