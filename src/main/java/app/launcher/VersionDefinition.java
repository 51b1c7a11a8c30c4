package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VersionDefinition extends Lambda implements Function2 {
    public static final VersionDefinition INSTANCE = new VersionDefinition();

    public VersionDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new VersionRecord();
    }
}
