package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContactDefinition extends Lambda implements Function2 {
    public static final ContactDefinition INSTANCE = new ContactDefinition();

    public ContactDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new ContactRecord();
    }
}
