package app.launcher;

import kotlin.reflect.KClass;

/** The key a service is looked up by: its class. */
public final class ServiceKey extends KType {
    public ServiceKey(KClass<?> kClass) {
        super(kClass);
    }
}
