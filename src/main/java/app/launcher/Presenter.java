package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineScope;

/**
 * A view's presenter: an event stream, a store of what the view shows, and the scope its jobs run
 * in.
 */
public final class Presenter {

    public static final class Events {
        public final CopyOnWriteArrayList<kotlin.jvm.functions.Function1<Object, ?>> listeners = new CopyOnWriteArrayList<>();

        public final void post(Object event) {
            for (kotlin.jvm.functions.Function1<Object, ?> listener : listeners) {
                listener.invoke(event);
            }
        }
    }

    public static final class Store {
        public volatile Object value;
        public volatile boolean compact;

        public final void reset() {
            value = null;
        }
    }

    public final Events events;
    public final Store store;
    public final CoroutineScope context;

    public Presenter(Events events, Store store, CoroutineScope context) {
        this.events = events;
        this.store = store;
        this.context = context;
    }
}
