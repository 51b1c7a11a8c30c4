package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (Kotlin's Function1) under the name the dialog-content lambdas use;
 * accept is invoke under another name, and an implementation overrides one of the two.
 */
public interface Consumer extends Function1 {
    @Override
    default Object invoke(Object value) {
        return accept(value);
    }

    default Object accept(Object value) {
        return invoke(value);
    }
}
