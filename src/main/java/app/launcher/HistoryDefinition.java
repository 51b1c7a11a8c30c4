package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the HistoryRecord key: builds the HistoryRecord singleton,
 * which needs nothing from the scope.
 */
public final class HistoryDefinition extends Lambda implements Function2 {
    public static final HistoryDefinition INSTANCE = new HistoryDefinition();

    public HistoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new HistoryRecord();
    }
}
