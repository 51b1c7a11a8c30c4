package app.launcher;

import java.util.Collections;
import java.util.List;

/**
 * The home list's shared item source: items is what the list shows. The root page publishes its
 * items here; the feed page shows feedItems instead (showingFeedItems while it does).
 */
public final class ScrollManager {
    @SuppressWarnings("unchecked")
    public final ObservableValue<List<ScreenItems.Item>> items = new ObservableValue<>(Collections.<ScreenItems.Item>emptyList());
    public List<ScreenItems.Item> feedItems = Collections.emptyList();
    public boolean showingFeedItems;
    public BaseScreen currentScreen;

    /** Brings showingFeedItems in line with what the list holds now. */
    public void update() {
        if (this.showingFeedItems && !Equality.areEqual(this.items.getValue(), this.feedItems)) {
            this.showingFeedItems = false;
        }
    }
}
