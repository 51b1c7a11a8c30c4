package app.launcher;

import java.util.List;

import kotlin.text.StringsKt;

/** String helpers (Kotlin's removePrefix, contains and split). */
public final class StringOps {
    private StringOps() {
    }

    /** The text without the given leading prefix; the text itself when it does not start with it. */
    public static String removePrefix(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    /** Splits at every delimiter character, keeping empty parts. */
    public static List<String> split(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
