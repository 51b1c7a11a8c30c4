package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PairedServiceDefinition extends Lambda implements Function2 {
    public static final PairedServiceDefinition INSTANCE = new PairedServiceDefinition();

    public PairedServiceDefinition() {
        super(2);
    }

    /**
     * The receiver must be a Scope. Any other object fails the cast with ClassCastException
     * before anything is looked up.
     */
    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        return new PairedServiceRecord((ChangelogTitle) scope.get(null, Reflection.getOrCreateKotlinClass(ChangelogTitle.class), null), (ViewHandle) scope.get(null, Reflection.getOrCreateKotlinClass(ViewHandle.class), null), (ModelHandle) scope.get(null, Reflection.getOrCreateKotlinClass(ModelHandle.class), null));
    }
}
