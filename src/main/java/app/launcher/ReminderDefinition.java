package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
