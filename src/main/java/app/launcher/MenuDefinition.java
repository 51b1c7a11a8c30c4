package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the MenuRecord key: builds the MenuRecord singleton,
 * which needs nothing from the scope.
 */
public final class MenuDefinition extends Lambda implements Function2 {
    public static final MenuDefinition INSTANCE = new MenuDefinition();

    public MenuDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new MenuRecord();
    }
}
