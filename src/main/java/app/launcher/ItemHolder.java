package app.launcher;

import kotlin.jvm.functions.Function0;

/** A view holder's bound item, whose click action runs when the item is tapped. */
public final class ItemHolder {

    public static final class Item {
        public final Function0<?> clickListener;

        public Item(Function0<?> clickListener) {
            this.clickListener = clickListener;
        }
    }

    public Item item;

    public ItemHolder(Item item) {
        this.item = item;
    }
}
