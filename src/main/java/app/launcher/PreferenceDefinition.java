package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PreferenceDefinition extends Lambda implements Function2 {
    public static final PreferenceDefinition INSTANCE = new PreferenceDefinition();

    public PreferenceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new PreferenceRecord();
    }
}
