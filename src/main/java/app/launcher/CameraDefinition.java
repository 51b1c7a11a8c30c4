package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the CameraRecord key: builds the CameraRecord singleton,
 * which needs nothing from the scope.
 */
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
