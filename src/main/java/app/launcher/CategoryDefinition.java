package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the SettingsRecord key: builds the SettingsRecord singleton,
 * which needs nothing from the scope.
 */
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
