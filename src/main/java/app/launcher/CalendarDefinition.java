package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
