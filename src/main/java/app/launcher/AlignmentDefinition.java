package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the AlignmentRecord key: builds the AlignmentRecord singleton,
 * which needs nothing from the scope.
 */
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
