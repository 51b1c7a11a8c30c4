package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the PrivacyRecord key: builds the PrivacyRecord singleton,
 * which needs nothing from the scope.
 */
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
