package app.launcher;

import android.view.View;
import android.view.ViewGroup;

/** A home list item with a fixed height, a column span and a stable id. */
public abstract class BaseListItem implements ListItem {
    public final int height;
    public final int span;
    public final long id;

    public BaseListItem(int height, int span, long id) {
        this.height = height;
        this.span = span;
        this.id = id;
    }

    @Override
    public boolean isSameItem(ListItem other) {
        if (!(other instanceof BaseListItem)) {
            return false;
        }
        BaseListItem item = (BaseListItem) other;
        return id == item.id && height == item.height && span == item.span;
    }

    public abstract void onClick(ClickHost host, ItemViewHolder holder, View view);

    public abstract boolean onLongClick(Store store, View view);

    public abstract int getLineCount();

    /** Gives the holder's view this item's height. */
    public void bind(ItemViewHolder holder) {
        View view = holder.itemView;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
