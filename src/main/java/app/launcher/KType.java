package app.launcher;

import kotlin.reflect.KClass;

/** The type key of a lookup: the class it resolves. */
public class KType {
    public final KClass<?> kClass;

    public KType(KClass<?> kClass) {
        this.kClass = kClass;
    }
}
