package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AnimationDefinition extends Lambda implements Function2 {
    public static final AnimationDefinition INSTANCE = new AnimationDefinition();

    public AnimationDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new AnimationRecord();
    }
}
