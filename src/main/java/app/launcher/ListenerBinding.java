/*
 * Pairs an event source with a suggestion dialog, and passes the binding to the given Store before
 * the constructor returns.
 */
package app.launcher;

import dralalio.launcher.dialog.SuggestionDialog;

public final class ListenerBinding {
    public final EventSource source;
    public final SuggestionDialog target;

    public ListenerBinding(EventSource eventSource, SuggestionDialog suggestionDialog, Store store) {
        this.source = eventSource;
        this.target = suggestionDialog;
        store.register(this);
    }
}
