package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
