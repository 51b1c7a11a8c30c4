package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the CategoryRecord key: builds the CategoryRecord singleton,
 * which needs nothing from the scope.
 */
public final class CategoryHolder extends Lambda implements Function2 {
    public static final CategoryHolder INSTANCE = new CategoryHolder();

    public CategoryHolder() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new CategoryRecord();
    }
}
