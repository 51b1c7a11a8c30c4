package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the ViewRecord key: builds the ViewRecord singleton,
 * which needs nothing from the scope.
 */
public final class ViewDefinition extends Lambda implements Function2 {
    public static final ViewDefinition INSTANCE = new ViewDefinition();

    public ViewDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ViewRecord();
    }
}
