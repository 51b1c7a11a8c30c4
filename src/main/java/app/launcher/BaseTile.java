package app.launcher;

import android.content.Context;
import android.view.View;

/** A home-screen tile's view holder. */
public abstract class BaseTile extends ItemViewHolder {
    public final TileHost host;
    public final Context context;
    public final boolean onWallpaper;

    public BaseTile(TileHost host, View itemView, boolean onWallpaper) {
        super(itemView);
        this.host = host;
        this.context = itemView.getContext();
        this.onWallpaper = onWallpaper;
    }
}
