package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BookmarkDefinition extends Lambda implements Function2 {
    public static final BookmarkDefinition INSTANCE = new BookmarkDefinition();

    public BookmarkDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new BookmarkRecord();
    }
}
