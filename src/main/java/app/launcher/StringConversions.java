package app.launcher;

/** String to number conversions (kotlin's toIntOrNull). */
public final class StringConversions {
    private StringConversions() {
    }

    public static Integer toIntOrNull(String value) {
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
