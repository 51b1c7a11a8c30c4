package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An item of a list whose tap runs its owner's action.
 */
public final class ActionItem {
    /** The list the item belongs to, with the action its items run. */
    public static final class Owner {
        public final Function0<Unit> onAction;

        public Owner(Function0<Unit> onAction) {
            this.onAction = onAction;
        }
    }

    public final Owner owner;

    public ActionItem(Owner owner) {
        this.owner = owner;
    }
}
