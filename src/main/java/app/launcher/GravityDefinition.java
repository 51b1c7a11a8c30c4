package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GravityDefinition extends Lambda implements Function2 {
    public static final GravityDefinition INSTANCE = new GravityDefinition();

    public GravityDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new GravityRecord();
    }
}
