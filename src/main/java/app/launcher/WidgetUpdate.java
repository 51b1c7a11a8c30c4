package app.launcher;

/** An update posted to the home items; RefreshTarget names what an icon refresh reloads. */
public final class WidgetUpdate {

    public enum RefreshTarget {
        /** Every icon is reloaded. */
        ALL_ICONS,
        /** Every property of every app (label, icon, ...) is reloaded. */
        APP_ALL_PROPERTIES
    }

    private WidgetUpdate() {
    }
}
