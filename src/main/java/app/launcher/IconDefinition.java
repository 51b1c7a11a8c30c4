package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IconDefinition extends Lambda implements Function2 {
    public static final IconDefinition INSTANCE = new IconDefinition();

    public IconDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new IconRecord();
    }
}
