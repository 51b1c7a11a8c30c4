package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BadgeDefinition extends Lambda implements Function2 {
    public static final BadgeDefinition INSTANCE = new BadgeDefinition();

    public BadgeDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new Badge2();
    }
}
