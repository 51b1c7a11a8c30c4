package app.launcher;

import java.util.List;

/**
 * Receives a list change from a screen, as the old and the new item lists.
 */
public interface ListUpdater {
    void applyUpdate(List<ListItem> oldItems, List<ListItem> newItems);
}
