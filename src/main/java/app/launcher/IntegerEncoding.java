/*
 * Annotation type whose nested enum lists the default, signed and fixed integer encodings.
 */
package app.launcher;

public @interface IntegerEncoding {

   public static enum Encoding {
      DEFAULT,
      SIGNED,
      FIXED;
   }
}
