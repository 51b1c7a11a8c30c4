package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the FileRecord key: builds the FileRecord singleton,
 * which needs nothing from the scope.
 */
public final class FileDefinition extends Lambda implements Function2 {
    public static final FileDefinition INSTANCE = new FileDefinition();

    public FileDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new FileRecord();
    }
}
