package app.launcher;

/** What a page puts around the list while it is shown: the FAB icon it wants (null for none). */
public final class Decorations {
    public final DrawableHolder fabIcon;

    public Decorations(DrawableHolder fabIcon) {
        this.fabIcon = fabIcon;
    }
}
