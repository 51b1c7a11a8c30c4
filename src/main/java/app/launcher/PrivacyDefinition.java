package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PrivacyDefinition extends Lambda implements Function2 {
    public static final PrivacyDefinition INSTANCE = new PrivacyDefinition();

    public PrivacyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new PrivacyRecord();
    }
}
