package app.launcher;

/**
 * An item shown in a screen's list.
 */
public interface ListItem {
    /** Whether the other item stands for the same entry, so its view can be kept. */
    boolean isSameItem(ListItem other);

    /** The kind of view the adapter inflates for this item. */
    int getViewType();
}
