package app.launcher;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Keeps a glance tile bound to its model: a model change binds the tile again, and the observer
 * is removed when the host's lifecycle ends.
 */
public final class ModelObserver implements Runnable, DefaultLifecycleObserver {
    public final GlanceTile tile;
    public final Object host;
    public final Object callback;

    public ModelObserver(GlanceTile tile, Object host, Object callback) {
        this.tile = tile;
        this.host = host;
        this.callback = callback;
        tile.agendaModel.addObserver(this);
        if (host instanceof LifecycleOwner) {
            ((LifecycleOwner) host).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void run() {
        tile.itemView.post(tile::bindData);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        tile.agendaModel.refresh();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        tile.agendaModel.removeObserver(this);
    }
}
