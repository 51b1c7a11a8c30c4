/*
 * Toggles a floating action button in response to an optional drawable holder, as a one-argument
 * function. Each call wraps the button, the drawable and the window decorations manager in a
 * FabState. The manager's current state value decides the path. A button that is shown or about to
 * be is hidden, with a ShowCallback carrying that FabState when the value is non-null. A hidden
 * button first gets its icon from the FabState, then is shown or hidden depending on that value.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.graphics.drawable.Drawable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabVisibilityAction extends Lambda implements Function1 {
    public final WindowDecorationsManager stateHolder;
    public final FloatingActionButton fab;
    public final androidx.appcompat.app.UiScope scope;

    public FabVisibilityAction(WindowDecorationsManager windowDecorationsManager, FloatingActionButton floatingActionButton, androidx.appcompat.app.UiScope actionScope) {
        super(1);
        this.stateHolder = windowDecorationsManager;
        this.fab = floatingActionButton;
        this.scope = actionScope;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawableHolder drawableHolder = (DrawableHolder) obj;

        // A null argument yields a null drawable instead of failing, and FabState receives it
        // unchanged.
        Drawable drawable = drawableHolder != null ? drawableHolder.drawable : null;
        FloatingActionButton fab = this.fab;
        WindowDecorationsManager stateHolder = this.stateHolder;
        FabState show = new FabState(fab, drawable, stateHolder);

        boolean isFabVisible = fab.isOrWillBeShown();
        // True only when the manager's state currently holds a non-null value, checked once per
        // call.
        boolean userForce = stateHolder.state.getValue() != null;

        if (isFabVisible) {
            if (userForce) {
                // The callback gets the coroutine scope, the manager and the FabState, so
                // follow-up work after hiding can use the same drawable.
                fab.hide(new ShowCallback(this.scope, stateHolder, show));

            } else {
                fab.hide();
            }

        } else {
            // The icon is applied while the button is still hidden, before show() or hide() is
            // called.
            show.applyIcon();

            if (userForce)  {
                fab.show();
            } else {
                fab.hide();
            }
        }

        return VoidResult.INSTANCE;
    }
}
