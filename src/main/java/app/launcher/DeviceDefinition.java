package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the DeviceRecord key: builds the DeviceRecord singleton,
 * which needs nothing from the scope.
 */
public final class DeviceDefinition extends Lambda implements Function2 {
    public static final DeviceDefinition INSTANCE = new DeviceDefinition();

    public DeviceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new DeviceRecord();
    }
}
