package app.launcher;

/**
 * The header of a list section: its title.
 */
public final class SectionHeader {
    public final CharSequence title;

    public SectionHeader(CharSequence title) {
        this.title = title;
    }
}
