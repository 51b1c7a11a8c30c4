package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the BackupRecord key: builds the BackupRecord singleton,
 * which needs nothing from the scope.
 */
public final class BackupDefinition extends Lambda implements Function2 {
    public static final BackupDefinition INSTANCE = new BackupDefinition();

    public BackupDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new BackupRecord();
    }
}
