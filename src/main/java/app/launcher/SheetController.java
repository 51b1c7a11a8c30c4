package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * A bottom sheet whose tap is handled in the sheet's own scope, not in the click callback.
 */
public abstract class SheetController {
    public final CoroutineScope scope;

    protected SheetController(CoroutineScope scope) {
        this.scope = scope;
    }

    /** What a tap on the sheet does. */
    public abstract void onSheetClicked();
}
