/*
 * Holds one shared three-argument function, taken from FlowEmitterRef.INSTANCE once
 * TypeChecks.checkArity(3, ...) has been run on it in the static initializer.
 */
package app.launcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class FlowEmitter {
    public static final Function3<FlowCollector<Object>, Object, Continuation<? super Unit>, Object> emitter;

    static {
        FlowEmitterRef flowEmitterRef = FlowEmitterRef.INSTANCE;
        TypeChecks.checkArity(3, flowEmitterRef);
        emitter = flowEmitterRef;
    }
}
