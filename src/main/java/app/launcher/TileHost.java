package app.launcher;

import android.view.View;

/** The list adapter a tile belongs to: it sends a view's taps and long presses to the tile's item. */
public interface TileHost {
    void addTapListener(BaseTile tile, View view);

    void addLongPressListener(BaseTile tile, View view);
}
