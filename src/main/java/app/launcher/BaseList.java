package app.launcher;

import java.util.Collection;
import java.util.List;

/**
 * Base of the home list pages: which item types the page filters (filterTypes) and whether its
 * content is volatile (rebuilt each time). The callbacks are told of the page's lifecycle and of
 * updates of the app lists.
 */
public abstract class BaseList {
    public final int[] filterTypes;
    public final boolean isVolatile;

    public BaseList(int[] filterTypes, boolean isVolatile) {
        this.filterTypes = filterTypes;
        this.isVolatile = isVolatile;
    }

    /** Whether the page shows items of this type (an empty filter shows all). */
    public boolean accepts(int type) {
        if (this.filterTypes.length == 0) {
            return true;
        }
        for (int t : this.filterTypes) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    public abstract void onDetached();

    public abstract void onDetachCleanup();

    public abstract void onListsUpdated(ListsDiff listsDiff, List<? extends AppTarget> bgList, List<? extends AppTarget> lastList,
                                        Collection<? extends AppTarget> visible, Collection<? extends AppTarget> history, boolean force);

    public abstract void onResume();
}
