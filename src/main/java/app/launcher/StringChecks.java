package app.launcher;

import kotlin.text.StringsKt;

/** String tests (Kotlin's startsWith). */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
