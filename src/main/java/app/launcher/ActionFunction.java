package app.launcher;

import kotlin.jvm.functions.Function1;

/** A one-argument function; apply is invoke under another name. */
public interface ActionFunction<P, R> extends Function1<P, R> {
    default R apply(P value) {
        return invoke(value);
    }
}
