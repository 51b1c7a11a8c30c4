package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CardDefinition extends Lambda implements Function2 {
    public static final CardDefinition INSTANCE = new CardDefinition();

    public CardDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new CardRecord();
    }
}
