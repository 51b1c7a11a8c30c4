package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the ScheduleRecord key: builds the ScheduleRecord singleton,
 * which needs nothing from the scope.
 */
public final class ScheduleDefinition extends Lambda implements Function2 {
    public static final ScheduleDefinition INSTANCE = new ScheduleDefinition();

    public ScheduleDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ScheduleRecord();
    }
}
