package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * A page whose tap is handled in the page's own scope, not in the click callback.
 */
public abstract class PageController {
    public final CoroutineScope scope;

    protected PageController(CoroutineScope scope) {
        this.scope = scope;
    }

    /** What a tap on the page does. */
    public abstract void onPageClicked();
}
