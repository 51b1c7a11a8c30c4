package app.launcher;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a function of a class (kotlin's function reference), by its owner, name and JVM
 * signature.
 */
public abstract class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(int arity, Class<?> owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
