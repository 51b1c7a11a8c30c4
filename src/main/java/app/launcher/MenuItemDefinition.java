package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
