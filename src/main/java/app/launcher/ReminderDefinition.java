package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the ReminderRecord key: builds the ReminderRecord singleton,
 * which needs nothing from the scope.
 */
public final class ReminderDefinition extends Lambda implements Function2 {
    public static final ReminderDefinition INSTANCE = new ReminderDefinition();

    public ReminderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ReminderRecord();
    }
}
