package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CategoryDefinition extends Lambda implements Function2 {
    public static final CategoryDefinition INSTANCE = new CategoryDefinition();

    public CategoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new SettingsRecord();
    }
}
