package app.launcher;

/** Turns a finished builder into its text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String build(StringBuilder builder) {
        return builder.toString();
    }
}
