package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SensorDefinition extends Lambda implements Function2 {
    public static final SensorDefinition INSTANCE = new SensorDefinition();

    public SensorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new SensorRecord();
    }
}
