package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the Banner key: builds the Banner singleton,
 * which needs nothing from the scope.
 */
public final class BannerDefinition extends Lambda implements Function2 {
    public static final BannerDefinition INSTANCE = new BannerDefinition();

    public BannerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new Banner();
    }
}
