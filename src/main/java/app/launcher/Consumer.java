package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (Kotlin's Function1) under the name the dialog-content lambdas use.
 */
public interface Consumer extends Function1 {
}
