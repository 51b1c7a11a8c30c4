/*
 * Wraps FlowCollector.emit as a three-argument function object, with one shared instance.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class FlowEmitterRef extends FunctionReference implements Function3 {
    public static final FlowEmitterRef INSTANCE = new FlowEmitterRef();

    public FlowEmitterRef() {
        super(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return ((FlowCollector) p1).emit(p2, (Continuation) p3);
    }
}
