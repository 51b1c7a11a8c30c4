package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the SearchRecord key: builds the SearchRecord singleton,
 * which needs nothing from the scope.
 */
public final class SearchDefinition extends Lambda implements Function2 {
    public static final SearchDefinition INSTANCE = new SearchDefinition();

    public SearchDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new SearchRecord();
    }
}
