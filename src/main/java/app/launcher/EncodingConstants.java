/*
 * Holds the default FieldReader.NameOptions, built from six short name strings.
 */
package app.launcher;

public final class EncodingConstants {
   public static final FieldReader.NameOptions DEFAULT_ENCODING = FieldReader.NameOptions.of("s", "e", "o", "nm", "m", "hd");
}
