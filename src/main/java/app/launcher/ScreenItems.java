package app.launcher;

/** Items of the home list pages as the scroll manager holds them. */
public final class ScreenItems {

    /** One item of a page's list. */
    public interface Item extends ListItem {
    }

    private ScreenItems() {
    }
}
