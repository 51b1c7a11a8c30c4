/*
 * An abstract base for launcher screens that takes shared services from a Payload and ties one
 * screen's life to them. bindScope registers the screen with the feed repository, creates a
 * coroutine scope from the shared holder and binds the view handle. cancelScope undoes those three
 * steps in reverse order. attachScreen publishes the screen: refreshStatus chooses which item list
 * the scroll manager shows, then decorations are attached and getItems goes to the screen manager.
 * Two screens count as equal when they hold the same ScreenState instance. Most other methods are
 * hooks with empty or constant defaults for subclasses to override.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

/**
 * Screens are also ViewHandle listeners, which is why bindScope and cancelScope pass this to bind
 * and unbind on dimensionsManager.
 */
public abstract class BaseScreen extends BaseList implements ViewHandle.Listener {

    public final Context context;

    public final SharedPreferences sharedPreferences;

    public final ScreenDecorationsManager screenDecorationsManager;

    public final FeedRepository feedRepository;

    public final ViewHandle dimensionsManager;

    public final NotificationHsiManager notificationHsiManager;

    /**
     * Resolved on each access through getScreenManager; the defaults constructor also resolves it
     * when bit 0x10 is set, to read the root screen.
     */
    public final Lazy<ChangelogTitle> screenManagerLazy;

    /**
     * May be null, and hasParentScreen takes a different path then.
     */
    public final BaseScreen parent;

    public final CoroutineScopeHolder coroutineScope;

    public final Lazy<ScrollManager> scrollManagerLazy;

    /**
     * Returned by getItems through an unchecked cast, so a subclass must only store ListItem
     * elements here.
     */
    public List<? extends ListItem> sourceItems = EmptyItemList.EMPTY_ITEMS;

    /**
     * Final and initialised to true, so isEnabled returns true unless a subclass overrides it.
     */
    public final boolean enabled = true;

    /**
     * Items handed to the scroll manager while this screen is the current one
     */
    public List<ScreenItems.Item> currentItems = EmptyItemList.EMPTY_ITEMS;

    /**
     * The only value used by equals, hashCode and toString; it is compared by reference.
     */
    public final ScreenState state;

    /**
     * Indicates whether this screen has a refresh pending
     */
    public boolean refreshPending;

    /**
     * Set to true in the first constructor, so isReady returns true unless overridden.
     */
    public final boolean hasItems;

    /**
     * Null until bindScope runs; getScope and cancelScope read it.
     */
    public ScopeImpl scope;

    /**
     * Copies each Payload dependency into this screen, so screens built from one payload share the
     * same service instances.
     */
    public BaseScreen(BaseScreen.Payload base, ScreenState state, int[] filterType, boolean isVolatile, BaseScreen parent) {
        super(filterType, isVolatile);
        this.state = state;
        this.hasItems = true;
        this.parent = parent;
        this.screenManagerLazy = base.screenManagerLazy;
        this.scrollManagerLazy = base.scrollManagerLazy;
        this.context = base.context;
        this.sharedPreferences = base.sharedPreferences;
        this.screenDecorationsManager = base.screenDecorationsManager;
        this.feedRepository = base.feedRepository;
        this.dimensionsManager = base.dimensionsManager;
        this.notificationHsiManager = base.notificationHsiManager;
        this.coroutineScope = base.coroutineScope;
    }

    /**
     * Bit 4 of {@code defaults} replaces the filter with an empty one, bit 0x10 takes the screen manager's
     * root screen as parent (otherwise there is no parent)
     */
    public BaseScreen(BaseScreen.Payload base, ScreenState state, int[] filterType, int defaults) {
        // Example: defaults 0x14 passes an empty filter and uses the root screen as parent.
        // defaults 0 keeps filterType with no parent, and defaults 4 gives an empty filter with no
        // parent. isVolatile is always false on this path.
        this(base, state, (defaults & 4) != 0 ? new int[0] : filterType, false,
                (defaults & 0x10) != 0 ? base.screenManagerLazy.getValue().getRootScreen() : null);
    }

    public final ScrollManager getScrollManager() {
        return this.scrollManagerLazy.getValue();
    }

    public final ChangelogTitle getScreenManager() {
        return this.screenManagerLazy.getValue();
    }

    /**
     * True when the screen manager's root screen is this screen; refreshStatus only touches the
     * scroll manager's item list in that case.
     */
    public final boolean isInFeed() {
        final ChangelogTitle screenManager = getScreenManager();
        return Equality.areEqual(screenManager.getRootScreen(), this);
    }

    public final CoroutineScopeHolder getScope() {
        return this.scope;
    }

    @Override
    public final String toString() {
        return "Ls(st=" + this.state + ")";
    }

    /**
     * With a parent, the screen manager decides whether that parent is a current ancestor. Without
     * one, the answer is whether the screen manager is at its root.
     */
    public boolean hasParentScreen() {
        if (this.parent != null) {
            return getScreenManager().isChildOf(this.parent);
        }
        return getScreenManager().isRoot();
    }

    /**
     * Runs the reverse of bindScope: the scope is cancelled first, then the view handle is
     * unbound, then the feed registration is dropped. It relies on the scope that bindScope
     * created.
     */
    public void cancelScope() {
        final CoroutineScopeHolder scope = getScope();
        final CancellationException cancellation = new CancellationException("Scope of " + this + " cancelled");
        // Fixes the cause as null; Throwable allows the cause to be set only once, so later
        // initCause calls on this exception throw.
        cancellation.initCause(null);
        DrawableTint.cancel(scope, cancellation);
        this.dimensionsManager.unbind(this);
        this.feedRepository.unregister(this);
    }

    /**
     * refreshStatus runs first so the scroll manager already shows the right list before
     * decorations attach and the items reach the screen manager.
     */
    public void attachScreen() {
        refreshStatus();
        this.screenDecorationsManager.attach(this);
        getScreenManager().setItems(getItems(), true);
    }

    /**
     * Publishes the items of this screen to the scroll manager when this screen is the root screen;
     * a feed screen restores the scroll manager's own feed items instead
     */
    public final void refreshStatus() {
        // update runs for every screen, even one that is not the root.
        getScrollManager().update();
        if (!isInFeed()) {
            return;
        }
        final ScrollManager scrollManager = getScrollManager();
        final ObservableValue<List<ScreenItems.Item>> items = scrollManager.items;
        // A feed screen restores the scroll manager's feedItems. The showingFeedItems flag makes
        // this happen once per switch, and setValue is only called when the list actually differs.
        if (this instanceof FeedScreen) {
            if (!scrollManager.showingFeedItems) {
                if (!Equality.areEqual(items.getValue(), scrollManager.feedItems)) {
                    items.setValue(scrollManager.feedItems);
                }
                scrollManager.showingFeedItems = true;
            }
        } else {
            // A non-feed root records itself as the current screen and clears the flag, so a later
            // feed screen will restore feedItems again.
            scrollManager.currentScreen = this;
            scrollManager.showingFeedItems = false;
            if (!Equality.areEqual(items.getValue(), this.currentItems)) {
                items.setValue(this.currentItems);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseScreen)) return false;
        BaseScreen listableScreen = (BaseScreen) o;
        // Reference comparison of state; a subclass instance with the same state object also
        // counts as equal.
        return this.state == listableScreen.state;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal screens give equal hashes.
        return Objects.hash(this.state);
    }

    /**
     * Default: no decorations; subclasses return their own.
     */
    public Decorations createDecorations() {
        return null;
    }

    @Override
    public void onDetached() { }

    @Override
    public final void onDetachCleanup() {

    }

    public void onCleared() { }

    @Override
    public void onListsUpdated(ListsDiff listsDiff, List<? extends AppTarget> bgList, List<? extends AppTarget> lastList,
                               Collection<? extends AppTarget> visible, Collection<? extends AppTarget> history, boolean force) { }

    @Override
    public void onResume() {
    }

    @Override
    public final void onListenerAttached(ViewHandle viewHandle) {

    }

    /**
     * Order matters: the scope is stored before dimensionsManager.bind, so callbacks that come
     * from binding can already reach it through getScope.
     */
    public void bindScope() {
        this.feedRepository.register(this);
        final ScopeImpl scope = ScopeFactory.createScope(this.coroutineScope);
        this.scope = scope;
        this.dimensionsManager.bind(this);
    }

    public boolean isReady() {
        return this.hasItems;
    }

    /**
     * @return depends on {@link #enabled}
     */
    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns list items handled by this screen that will fill the screen list with views
     */
    public List<ListItem> getItems() {
        // Returns sourceItems itself rather than a copy, so callers see later reassignments only
        // by calling again.
        return (List<ListItem>) this.sourceItems;
    }

    /**
     * @param v fab view
     * @return whether the fab view should be hidden
     */
    public boolean shouldHideFab(FloatingActionButton v, float vh) {
        // Default keeps the fab visible at every offset vh.
        return false;
    }

    /**
     * Clears the refresh pending status of this screen
     */
    public void clearRefreshPending() {
        // Only clears the flag; nothing in this class sets refreshPending to true.
        this.refreshPending = false;
    }

    public Drawable placeholderDrawable() {
        return null;
    }

    public void onFabAttached(FloatingActionButton fab) {

    }

    /**
     * Default false; refreshable subclasses override.
     */
    public boolean canRefresh() {
        return false;
    }

    /**
     * Returns if items from {@link BaseScreen#getItems()} in this screen can be moved
     *
     * @param pos1 first item index
     * @param pos2 second item index
     * @return whether this list can move items (by position)
     */
    public boolean canMoveItem(int pos1, int pos2) {
        // Default forbids every move, whatever the two positions are.
        return false;
    }

    /**
     * Common dependencies shared by screens
     */
    public static final class Payload {

        /**
         * Each field mirrors the BaseScreen field of the same name and is copied into every screen
         * built from this payload.
         */
        public final Context context;

        public final SharedPreferences sharedPreferences;

        public final Lazy<ChangelogTitle> screenManagerLazy;

        public final Lazy<ScrollManager> scrollManagerLazy;

        public final ScreenDecorationsManager screenDecorationsManager;

        public final FeedRepository feedRepository;

        public final ViewHandle dimensionsManager;

        public final NotificationHsiManager notificationHsiManager;

        public final CoroutineScopeHolder coroutineScope;

        public Payload(Context context,
                SharedPreferences sharedPreferences,
                Lazy<ChangelogTitle> screenManagerLazy,
                Lazy<ScrollManager> scrollManagerLazy,
                ScreenDecorationsManager screenDecorationsManager,
                FeedRepository feedRepository,
                ViewHandle dimensionsManager,
                NotificationHsiManager notificationHsiManager, CoroutineScopeHolder coroutineScope) {
            this.context = context;
            this.sharedPreferences = sharedPreferences;
            this.screenManagerLazy = screenManagerLazy;
            this.scrollManagerLazy = scrollManagerLazy;
            this.screenDecorationsManager = screenDecorationsManager;
            this.feedRepository = feedRepository;
            this.dimensionsManager = dimensionsManager;
            this.notificationHsiManager = notificationHsiManager;
            this.coroutineScope = coroutineScope;
        }

        @Override
        public final boolean equals(Object o) {
            // Compares all nine dependencies in declaration order through Equality.areEqual and
            // stops at the first mismatch.
            if (this == o) return true;
            if (!(o instanceof Payload)) return false;
            final Payload payload = (Payload) o;
            if (!Equality.areEqual(this.context, payload.context)) return false;
            if (!Equality.areEqual(this.sharedPreferences, payload.sharedPreferences)) return false;
            if (!Equality.areEqual(this.screenManagerLazy, payload.screenManagerLazy)) return false;
            if (!Equality.areEqual(this.scrollManagerLazy, payload.scrollManagerLazy)) return false;
            if (!Equality.areEqual(this.screenDecorationsManager, payload.screenDecorationsManager)) return false;
            if (!Equality.areEqual(this.feedRepository, payload.feedRepository)) return false;
            if (!Equality.areEqual(this.dimensionsManager, payload.dimensionsManager)) return false;
            if (!Equality.areEqual(this.notificationHsiManager, payload.notificationHsiManager)) return false;
            return Equality.areEqual(this.coroutineScope, payload.coroutineScope);
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier combination over the same nine fields that equals uses. It
            // calls hashCode on each field directly, so every field must be non-null here.
            int result = this.context.hashCode();
            result = 31 * result + this.sharedPreferences.hashCode();
            result = 31 * result + this.screenManagerLazy.hashCode();
            result = 31 * result + this.scrollManagerLazy.hashCode();
            result = 31 * result + this.screenDecorationsManager.hashCode();
            result = 31 * result + this.feedRepository.hashCode();
            result = 31 * result + this.dimensionsManager.hashCode();
            result = 31 * result + this.notificationHsiManager.hashCode();
            result = 31 * result + this.coroutineScope.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            // Lists every dependency by name, for debugging; it relies on each dependency's own
            // toString.
            return "Payload(context=" + this.context + ", sharedPreferences=" + this.sharedPreferences + ", screenManagerLazy=" + this.screenManagerLazy + ", scrollManagerLazy=" + this.scrollManagerLazy + ", screenDecorationsManager=" + this.screenDecorationsManager + ", feedRepository=" + this.feedRepository + ", dimensionsManager=" + this.dimensionsManager + ", notificationHsiManager=" + this.notificationHsiManager + ", coroutineScope=" + this.coroutineScope + ")";
        }
    }
}
