package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
