package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the SensorRecord key: builds the SensorRecord singleton,
 * which needs nothing from the scope.
 */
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
