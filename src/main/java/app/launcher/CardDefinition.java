package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the CardRecord key: builds the CardRecord singleton,
 * which needs nothing from the scope.
 */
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
