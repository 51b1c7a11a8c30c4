package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
