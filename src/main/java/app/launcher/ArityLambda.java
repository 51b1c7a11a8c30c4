package app.launcher;

import kotlin.jvm.internal.Lambda;

/** A kotlin lambda of the given arity. */
public abstract class ArityLambda extends Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
