package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GridDefinition extends Lambda implements Function2 {
    public static final GridDefinition INSTANCE = new GridDefinition();

    public GridDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new GridRecord();
    }
}
