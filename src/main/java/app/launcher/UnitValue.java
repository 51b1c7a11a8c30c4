package app.launcher;

import kotlin.Unit;

/**
 * The unit value, as the decompiled files name it.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
