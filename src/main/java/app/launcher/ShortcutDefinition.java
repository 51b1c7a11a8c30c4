package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the ShortcutRecord key: builds the
 * empty shortcut record, which needs nothing from the scope.
 */
public final class ShortcutDefinition extends Lambda implements Function2 {
    public static final ShortcutDefinition INSTANCE = new ShortcutDefinition();

    public ShortcutDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ShortcutRecord();
    }
}
