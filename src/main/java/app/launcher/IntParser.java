package app.launcher;

import kotlin.text.StringsKt;

/** Parses decimal integers (Kotlin's toIntOrNull). */
public final class IntParser {
    private IntParser() {
    }

    /** The value of a decimal integer, or null when the text is not one or is out of range. */
    public static Integer parseOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
