/*
 * Adds DEFAULT_MODE, value 0, to the constants inherited from BaseConstants.
 */
package app.launcher;

public final class Constants extends BaseConstants {
    public static final int DEFAULT_MODE = 0;
}
