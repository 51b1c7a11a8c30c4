package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SpeakerDefinition extends Lambda implements Function2 {
    public static final SpeakerDefinition INSTANCE = new SpeakerDefinition();

    public SpeakerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new SpeakerRecord();
    }
}
