package app.launcher;

import kotlin.jvm.internal.Lambda;

/** A function object of a given arity, the base of the factory definitions. */
public abstract class BaseAction extends Lambda {
    public BaseAction(int arity) {
        super(arity);
    }
}
