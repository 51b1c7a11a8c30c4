package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CameraDefinition extends Lambda implements Function2 {
    public static final CameraDefinition INSTANCE = new CameraDefinition();

    public CameraDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new CameraRecord();
    }
}
