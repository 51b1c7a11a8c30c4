package app.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A view holder of the launcher's lists: its host, root view and context. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public final HolderHost holderHost;
    /** The holder's item view: a container the item's view is put in. */
    public final ViewGroup rootView;
    public final Context context;
    public final boolean recyclable;

    public BaseViewHolder(HolderHost holderHost, View itemView, boolean recyclable) {
        super(itemView);
        this.holderHost = holderHost;
        this.rootView = (ViewGroup) itemView;
        this.context = itemView.getContext();
        this.recyclable = recyclable;
        setIsRecyclable(recyclable);
    }

    /** Whether the item can be dragged to another place. */
    public boolean isDraggable() {
        return false;
    }
}
