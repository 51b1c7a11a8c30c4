package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
