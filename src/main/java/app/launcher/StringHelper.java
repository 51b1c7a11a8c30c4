package app.launcher;

/**
 * String building the Kotlin compiler inlines as helper calls.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String first, String second, char last) {
        return first + second + last;
    }
}
