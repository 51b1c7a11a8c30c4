package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the RouteRecord key: builds the RouteRecord singleton,
 * which needs nothing from the scope.
 */
public final class SearchFactory extends Lambda implements Function2 {
    public static final SearchFactory INSTANCE = new SearchFactory();

    public SearchFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new RouteRecord();
    }
}
