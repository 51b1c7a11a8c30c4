package app.launcher;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The text encoding used for hashed and sent text. */
public final class TextEncoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private TextEncoding() {
    }
}
