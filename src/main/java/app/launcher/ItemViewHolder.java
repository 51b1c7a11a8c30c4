package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The view holder of a home list item. */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
