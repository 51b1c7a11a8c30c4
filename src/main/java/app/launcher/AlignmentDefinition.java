package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AlignmentDefinition extends Lambda implements Function2 {
    public static final AlignmentDefinition INSTANCE = new AlignmentDefinition();

    public AlignmentDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new AlignmentRecord();
    }
}
