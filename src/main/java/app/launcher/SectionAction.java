package app.launcher;

/**
 * The action at the end of a list section, such as "show all".
 */
public final class SectionAction {
    public final CharSequence title;
    public final Runnable action;

    public SectionAction(CharSequence title, Runnable action) {
        this.title = title;
        this.action = action;
    }
}
