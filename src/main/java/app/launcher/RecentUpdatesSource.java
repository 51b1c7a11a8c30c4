package app.launcher;

/**
 * Tells listeners that recent shortcuts changed.
 */
public interface RecentUpdatesSource {
    UpdateWrapper getRecentUpdatesWrapper();
}
