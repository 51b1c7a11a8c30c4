package app.launcher;

/**
 * One entry of a list section.
 */
public final class SectionItem {
    public final CharSequence title;

    public SectionItem(CharSequence title) {
        this.title = title;
    }
}
