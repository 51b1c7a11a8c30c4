package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the Badge2 key: builds the Badge2 singleton,
 * which needs nothing from the scope.
 */
public final class BadgeDefinition extends Lambda implements Function2 {
    public static final BadgeDefinition INSTANCE = new BadgeDefinition();

    public BadgeDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new Badge2();
    }
}
