package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the PreferenceRecord key: builds the PreferenceRecord singleton,
 * which needs nothing from the scope.
 */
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
