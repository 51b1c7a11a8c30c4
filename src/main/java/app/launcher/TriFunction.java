package app.launcher;

import kotlin.jvm.functions.Function3;

/** A function of three arguments (a suspend function of two plus its continuation). */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
