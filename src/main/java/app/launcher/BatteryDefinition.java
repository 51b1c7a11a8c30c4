package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BatteryDefinition extends Lambda implements Function2 {
    public static final BatteryDefinition INSTANCE = new BatteryDefinition();

    public BatteryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new BatteryRecord();
    }
}
