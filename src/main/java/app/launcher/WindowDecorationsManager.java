package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The window's decorations: state is what the current page asks for (null: no FAB); icon is the
 * FAB icon it wants. bindFab makes a FAB follow the icon through FabVisibilityAction.
 */
public final class WindowDecorationsManager {
    public final ObservableValue<Object> state = new ObservableValue<>(null);
    public final ObservableValue<DrawableHolder> icon = new ObservableValue<>(null);

    private FabVisibilityAction fabAction;

    /** One FAB at a time: the one of the newest home screen. */
    public void bindFab(FloatingActionButton fab, androidx.appcompat.app.UiScope scope) {
        if (this.fabAction != null) this.icon.removeObserver(this.fabAction);
        this.icon.observe(this.fabAction = new FabVisibilityAction(this, fab, scope));
    }
}
