package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PhoneDefinition extends Lambda implements Function2 {
    public static final PhoneDefinition INSTANCE = new PhoneDefinition();

    public PhoneDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new PhoneRecord();
    }
}
