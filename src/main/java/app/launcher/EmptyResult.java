package app.launcher;

import kotlin.Unit;

/** kotlin.Unit under the name the notification code uses. */
public final class EmptyResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private EmptyResult() {
    }
}
