package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
