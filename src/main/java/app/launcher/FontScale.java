package app.launcher;

/** The scale of the launcher's primary and uppercase text. */
public final class FontScale {
    public final float primary;
    public final float uppercase;

    public FontScale(float primary, float uppercase) {
        this.primary = primary;
        this.uppercase = uppercase;
    }
}
