package app.launcher;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Class keys for registrations and lookups; an instance, registered in the container, also
 * holds the current identity request (the work request whose id identifies this install).
 */
public class ClassResolver {
    private volatile OverwritingWorkRequest current;

    public static KClass resolve(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass get(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KType of(Class<?> type) {
        return new KType(Reflection.getOrCreateKotlinClass(type));
    }

    public OverwritingWorkRequest getCurrent() {
        return current;
    }

    public void setCurrent(OverwritingWorkRequest request) {
        this.current = request;
    }
}
