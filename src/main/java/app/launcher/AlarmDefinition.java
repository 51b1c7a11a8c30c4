package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AlarmDefinition extends Lambda implements Function2 {
    public static final AlarmDefinition INSTANCE = new AlarmDefinition();

    public AlarmDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new AlarmRecord();
    }
}
