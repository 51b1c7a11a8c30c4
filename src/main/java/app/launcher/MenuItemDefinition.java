package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the MenuItemRecord key: builds the MenuItemRecord singleton,
 * which needs nothing from the scope.
 */
public final class MenuItemDefinition extends Lambda implements Function2 {
    public static final MenuItemDefinition INSTANCE = new MenuItemDefinition();

    public MenuItemDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new MenuItemRecord();
    }
}
