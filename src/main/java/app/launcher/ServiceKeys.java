package app.launcher;

import kotlin.jvm.internal.Reflection;

/** Keys of services by class. */
public final class ServiceKeys {
    private ServiceKeys() {
    }

    public static ServiceKey forClass(Class<?> type) {
        return new ServiceKey(Reflection.getOrCreateKotlinClass(type));
    }
}
