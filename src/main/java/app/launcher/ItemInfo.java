package app.launcher;

/** What a widget view was built for: the provider component and the item id. */
public final class ItemInfo {
    public final WidgetComponent component;
    public final long itemId;

    public ItemInfo(WidgetComponent component, long itemId) {
        this.component = component;
        this.itemId = itemId;
    }

    public static ItemInfo of(WidgetItem item) {
        return new ItemInfo(item.component, item.itemId);
    }

    @Override
    public String toString() {
        return "ItemInfo(" + component + ", " + itemId + ")";
    }
}
