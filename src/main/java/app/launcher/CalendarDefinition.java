package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the CalendarRecord key: builds the CalendarRecord singleton,
 * which needs nothing from the scope.
 */
public final class CalendarDefinition extends Lambda implements Function2 {
    public static final CalendarDefinition INSTANCE = new CalendarDefinition();

    public CalendarDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new CalendarRecord();
    }
}
