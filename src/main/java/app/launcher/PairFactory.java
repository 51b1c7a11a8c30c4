/*
 * Produces a Pair of the Logger and UsageReport resolved from the receiving Scope, one lookup per
 * constructor argument.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class PairFactory extends BaseAction implements Function2 {

    /**
     * Static instance that callers can reuse; the class itself declares no fields besides this
     * one.
     */
    public static final PairFactory instance = new PairFactory();

    public PairFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        // Logger goes first and UsageReport second, as Pair's constructor expects.
        return new Pair(
                (Logger) scope.resolve(null, ClassLookup.keyOf(Logger.class), null),
                (UsageReport) scope.resolve(null, ClassLookup.keyOf(UsageReport.class), null));
    }

}
