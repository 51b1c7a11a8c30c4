package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The current app list: the items shown, replaced as a whole when the list is rebuilt. Database
 * tasks report their changes to a Listener.
 */
public class CursorHandle {

    /**
     * Receives the changes a database task made: an event on a stored row, an updated or new row,
     * a removed record.
     */
    public interface Listener {
        void onEvent(Object event);

        void onUpdated(Object item);

        void onRemoved(Object item);
    }

    private volatile List<AppTarget> targets = Collections.emptyList();

    public final List<AppTarget> getTargets() {
        return targets;
    }

    public final void setTargets(List<? extends AppTarget> targets) {
        this.targets = Collections.unmodifiableList(new ArrayList<AppTarget>(targets));
    }
}
