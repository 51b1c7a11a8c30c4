package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Runs once the FAB has hidden: puts the new icon on it and shows it again, if the page still
 * wants a FAB and the scope is still active.
 */
public final class ShowCallback extends FloatingActionButton.OnVisibilityChangedListener {
    public final androidx.appcompat.app.UiScope scope;
    public final WindowDecorationsManager manager;
    public final FabState fabState;

    public ShowCallback(androidx.appcompat.app.UiScope scope, WindowDecorationsManager manager, FabState fabState) {
        this.scope = scope;
        this.manager = manager;
        this.fabState = fabState;
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        this.fabState.applyIcon();
        if (this.manager.state.getValue() != null && (this.scope == null || this.scope.isActive())) {
            fab.show();
        }
    }
}
