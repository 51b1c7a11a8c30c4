package app.launcher;

import android.graphics.drawable.Drawable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** A pending FAB icon: applyIcon puts it on the button. */
public final class FabState {
    public final FloatingActionButton fab;
    public final Drawable drawable;
    public final WindowDecorationsManager manager;

    public FabState(FloatingActionButton fab, Drawable drawable, WindowDecorationsManager manager) {
        this.fab = fab;
        this.drawable = drawable;
        this.manager = manager;
    }

    public void applyIcon() {
        this.fab.setImageDrawable(this.drawable);
    }
}
