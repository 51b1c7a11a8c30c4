package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImageDefinition extends Lambda implements Function2 {
    public static final ImageDefinition INSTANCE = new ImageDefinition();

    public ImageDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ImageRecord();
    }
}
