package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ListStoreDefinition extends Lambda implements Function2 {
    public static final ListStoreDefinition INSTANCE = new ListStoreDefinition();

    public ListStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ListStore();
    }
}
