package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShelfDefinition extends Lambda implements Function2 {
    public static final ShelfDefinition INSTANCE = new ShelfDefinition();

    public ShelfDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ShelfRecord();
    }
}
