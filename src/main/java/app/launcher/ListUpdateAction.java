/*
 * Wraps one list update as a zero-argument Kotlin lambda, so it can be run later. execute hands
 * the stored old and new lists to the updater and returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class ListUpdateAction extends Lambda implements Provider {
    public final ListUpdater updater;
    public final List<ListItem> oldItems;
    public final List<ListItem> newItems;

    public ListUpdateAction(ListUpdater updater, List<? extends ListItem> oldItems, List<? extends ListItem> newItems) {
        super(0);
        this.updater = updater;
        this.oldItems = (List<ListItem>) oldItems;
        this.newItems = (List<ListItem>) newItems;
    }

    @Override
    public final Object execute() {
        List<ListItem> oldItems = this.oldItems;
        List<ListItem> list = newItems;
        updater.applyUpdate(oldItems, list);
        return Unit.INSTANCE;
    }
}
