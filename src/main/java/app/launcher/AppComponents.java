/*
 * Groups seven collaborators, from the dialog listener to the monitor, into one object so they can
 * be handed around together; each reference is set once in the constructor and never reassigned.
 */
package app.launcher;

import dralalio.launcher.dialog.DialogEvents;

public final class AppComponents {
    public final DialogEvents.Listener listener;
    public final Dispatcher dispatcher;
    public final Repository repository;
    public final Store store;
    public final Navigator navigator;
    public final Tracker tracker;
    public final Monitor monitor;

    public AppComponents(DialogEvents.Listener listener, Dispatcher dispatcher, Repository repository, Store store, Navigator navigator, Tracker tracker, Monitor monitor) {
        this.listener = listener;
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.store = store;
        this.navigator = navigator;
        this.tracker = tracker;
        this.monitor = monitor;
    }
}
