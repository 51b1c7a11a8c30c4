package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NotifierDefinition extends Lambda implements Function2 {
    public static final NotifierDefinition INSTANCE = new NotifierDefinition();

    public NotifierDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new NotifierRecord();
    }
}
