package app.launcher;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/** The web search widget: its events, and the web search it opens for a WebSearchEvent. */
public final class Widget {
    public final Context context;
    public final Events events = new Events();

    public Widget(Context context) {
        this.context = context;
        events.subscribe(event -> {
            if (event instanceof WebSearchEvent) {
                openWebSearch();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Opens the system web search. */
    public void openWebSearch() {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, "");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLaunchErrors.showActivityNotFound(context);
        }
    }

    /** Events posted to the widget, delivered to each subscriber in order. */
    public static final class Events {
        private final List<Function1<Object, ?>> subscribers = new CopyOnWriteArrayList<>();

        public void subscribe(Function1<Object, ?> subscriber) {
            subscribers.add(subscriber);
        }

        public void post(Object event) {
            for (Function1<Object, ?> subscriber : subscribers) {
                subscriber.invoke(event);
            }
        }
    }
}
