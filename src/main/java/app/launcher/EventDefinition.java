package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EventDefinition extends Lambda implements Function2 {
    public static final EventDefinition INSTANCE = new EventDefinition();

    public EventDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new EventRecord();
    }
}
