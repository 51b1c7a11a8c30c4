package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MediaDefinition extends Lambda implements Function2 {
    public static final MediaDefinition INSTANCE = new MediaDefinition();

    public MediaDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new MediaRecord();
    }
}
