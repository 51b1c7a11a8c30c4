package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the VersionRecord key: builds the VersionRecord singleton,
 * which needs nothing from the scope.
 */
public final class VersionDefinition extends Lambda implements Function2 {
    public static final VersionDefinition INSTANCE = new VersionDefinition();

    public VersionDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new VersionRecord();
    }
}
