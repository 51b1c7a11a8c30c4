package app.launcher;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments (a suspend lambda of two takes its continuation third).
 */
public interface Invokable3 extends Function3<Object, Object, Object, Object> {
}
