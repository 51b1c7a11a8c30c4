package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the MicrophoneRecord key: builds the MicrophoneRecord singleton,
 * which needs nothing from the scope.
 */
public final class MicrophoneDefinition extends Lambda implements Function2 {
    public static final MicrophoneDefinition INSTANCE = new MicrophoneDefinition();

    public MicrophoneDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new MicrophoneRecord();
    }
}
