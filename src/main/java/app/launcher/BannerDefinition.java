package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
