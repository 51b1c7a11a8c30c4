package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the IconRecord key: builds the IconRecord singleton,
 * which needs nothing from the scope.
 */
public final class IconDefinition extends Lambda implements Function2 {
    public static final IconDefinition INSTANCE = new IconDefinition();

    public IconDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new IconRecord();
    }
}
