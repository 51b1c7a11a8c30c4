package app.launcher;

/** The font scales in use; fontScale is null when none is set. */
public final class FontScaleState {
    public final FontScale fontScale;

    public FontScaleState(FontScale fontScale) {
        this.fontScale = fontScale;
    }
}
