package app.launcher;

import kotlin.Unit;

/**
 * The unit value.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
