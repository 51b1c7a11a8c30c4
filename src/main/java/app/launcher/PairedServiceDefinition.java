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
     * The receiver must be a Scope2. Any other object fails the cast with ClassCastException
     * before anything is looked up.
     */
    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope2 scope2 = (Scope2) receiver;
        ScopeArguments scopeArguments = (ScopeArguments) arguments;
        return new PairedServiceRecord((ChangelogTitle) scope2.get(null, Reflection.getOrCreateKotlinClass(ChangelogTitle.class), null), (ViewHandle) scope2.get(null, Reflection.getOrCreateKotlinClass(ViewHandle.class), null), (ModelHandle) scope2.get(null, Reflection.getOrCreateKotlinClass(ModelHandle.class), null));
    }
}
