package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the SearchHistoryRecord key: builds the SearchHistoryRecord singleton,
 * which needs nothing from the scope.
 */
public final class SearchHistoryDefinition extends Lambda implements Function2 {
    public static final SearchHistoryDefinition INSTANCE = new SearchHistoryDefinition();

    public SearchHistoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new SearchHistoryRecord();
    }
}
