package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SoundDefinition extends Lambda implements Function2 {
    public static final SoundDefinition INSTANCE = new SoundDefinition();

    public SoundDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new SoundRecord();
    }
}
