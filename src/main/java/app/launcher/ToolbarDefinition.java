package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the ToolbarRecord key: builds the ToolbarRecord singleton,
 * which needs nothing from the scope.
 */
public final class ToolbarDefinition extends Lambda implements Function2 {
    public static final ToolbarDefinition INSTANCE = new ToolbarDefinition();

    public ToolbarDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ToolbarRecord();
    }
}
