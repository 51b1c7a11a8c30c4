package app.launcher;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Class keys for lookups in the container. */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static KClass get(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass keyOf(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass kotlinClass(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static String nameOf(Class<?> type) {
        return type.getName();
    }

    /** The KClass behind any key form the code passes. */
    static KClass<?> toKClass(Object key) {
        if (key instanceof KType) {
            return ((KType) key).kClass;
        }
        if (key instanceof Class) {
            return Reflection.getOrCreateKotlinClass((Class<?>) key);
        }
        return (KClass<?>) key;
    }
}
