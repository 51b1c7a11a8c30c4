package app.launcher;

public final class MathUtils {
    private MathUtils() {
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /**
     * The value brought into [min, max]; min wins when the bounds cross.
     */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
