package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OrientationDefinition extends Lambda implements Function2 {
    public static final OrientationDefinition INSTANCE = new OrientationDefinition();

    public OrientationDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new OrientationRecord();
    }
}
