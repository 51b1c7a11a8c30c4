package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TagDefinition extends Lambda implements Function2 {
    public static final TagDefinition INSTANCE = new TagDefinition();

    public TagDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new TagRecord();
    }
}
