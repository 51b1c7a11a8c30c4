package app.launcher;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The screen manager: the stack of screens shown on home (the root screen first), the tasks run
 * against the current screen, and the search opener.
 */
public class ChangelogTitle implements ListUpdater {
    public final Context context;
    private final ArrayList<BaseScreen> screens = new ArrayList<>();
    private WeakReference<Activity> host = new WeakReference<>(null);
    private List<ListItem> items = new ArrayList<>();

    public ChangelogTitle(Context context) {
        this.context = context;
    }

    /** The items the shown screen lists, as its last attach set them. */
    public void setItems(List<? extends ListItem> items, boolean animate) {
        new ListUpdateAction(this, this.items, items).execute();
    }

    @Override
    public void applyUpdate(List<ListItem> oldItems, List<ListItem> newItems) {
        this.items = new ArrayList<>(newItems);
    }

    public List<ListItem> getItems() {
        return items;
    }

    /** The activity the screens are shown in; search opens there. */
    public void attach(Activity activity) {
        detach(host.get());
        host = new WeakReference<>(activity);
    }

    /** The activity is gone: the scopes of its screens are cancelled. */
    public void detach(Activity activity) {
        if (host.get() != activity) return;
        for (BaseScreen screen : screens) screen.cancelScope();
        screens.clear();
    }

    /** Shows the screen on top: its scope is bound and it is attached. */
    public void push(BaseScreen screen) {
        screens.add(screen);
        screen.bindScope();
        screen.attachScreen();
    }

    /** Leaves the top screen (never the root): its scope is cancelled, the one below is attached again. */
    public BaseScreen pop() {
        if (screens.size() <= 1) return null;
        BaseScreen top = screens.remove(screens.size() - 1);
        top.cancelScope();
        getScreen().attachScreen();
        return top;
    }

    public BaseScreen getRootScreen() {
        return screens.isEmpty() ? null : screens.get(0);
    }

    /** The screen on top, the one shown now. */
    public BaseScreen getScreen() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    public boolean isChildOf(BaseScreen parent) {
        return parent != null && screens.contains(parent) && getScreen() != parent;
    }

    public boolean isRoot() {
        return screens.size() <= 1;
    }

    /** Runs a task on the current screen once it is shown. */
    public void onDetachCleanup(Runnable task) {
        task.run();
    }

    /** Opens search: in the home activity when attached, else the system's global search. */
    public void showSearch() {
        Activity activity = host.get();
        if (activity != null && !activity.isFinishing()) {
            activity.onSearchRequested();
            return;
        }
        Intent intent = new Intent(SearchManager.INTENT_ACTION_GLOBAL_SEARCH)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorReporter.showAppMissing(context);
        }
    }
}
