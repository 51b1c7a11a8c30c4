package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UpdateDefinition extends Lambda implements Function2 {
    public static final UpdateDefinition INSTANCE = new UpdateDefinition();

    public UpdateDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new UpdateRecord();
    }
}
