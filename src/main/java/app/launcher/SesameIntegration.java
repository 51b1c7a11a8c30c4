/*
 * Connects the launcher to the Sesame search library through the SesameFrontend bridge, turning
 * its recent shortcuts, recent apps and search results into launcher items, and running and
 * launching shortcut actions. Whether the bridge is used rests on three flags. The listener's
 * edgeOpen flag is set by widget-host callbacks, the Pro unlock comes from proFeatures, and a
 * stored permission-seen preference completes the set. refreshEnabledState combines these flags to
 * start or drop the library connection. onConnect and onDisconnect then track the live link, and
 * isReady gates every query on enabled, connected and unlocked together. Converted shortcuts are
 * kept in a lazily built LRU cache keyed by shortcut id, which is emptied when icon-related
 * preferences change.
 */
package app.launcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.text.SpannableStringBuilder;
import android.util.LruCache;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogSheet;
import dralalio.launcher.dialog.SuggestionDialog;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import ninja.sesame.lib.bridge.v1.SearchResults;
import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

public final class SesameIntegration
implements
SesameInitOnComplete,
ProFeatures.Companion,
SesameApi,
SharedPreferences.OnSharedPreferenceChangeListener,
RecentUpdatesSource {
    /**
     * Zero-argument factory handed to SynchronizedLazy, so the shortcut cache is only built when
     * iconCache is first read.
     */
    static final class ShortcutCacheFactory extends Lambda
            implements Provider {
        public static final ShortcutCacheFactory INSTANCE = new ShortcutCacheFactory();

        public ShortcutCacheFactory() { super(0); }

        /**
         * An Android LruCache with the default entry size of one holds at most 64 shortcut items,
         * evicting the least recently used.
         */
        public final Object createCache() { return new LruCache<>(64); }

        @Override
        public final Object invoke() { return createCache(); }
    }

    public static final Companion Companion = new Companion();
    public final AppSettings appSettings;
    public final Context context;
    /**
     * Set only by the library's onConnect and onDisconnect callbacks, so it can lag behind enabled
     * after init or disconnect is requested.
     */
    public boolean connected;
    public final CursorHandle shortcutRepository;
    public final Database database;
    public final Dispatcher dispatcher;
    /**
     * Holds the last value computed by refreshEnabledState; comparing against it keeps init and
     * disconnect from being repeated.
     */
    public boolean enabled;
    public final WidgetHost.EdgeListener edgeListener;
    public final UpdateChannel recentUpdates;
    public final UpdateWrapper recentUpdatesWrapper;
    public final PurchaseController host;
    public final ProFeatures proFeatures;
    public final SharedPreferences preferences;
    public final SuggestionDialog dialogManager;
    /**
     * Supplies a fresh numeric id to each new CategoryTarget; the first item gets 1, and ids keep
     * rising after cache evictions.
     */
    public final AtomicInteger idCounter;
    public final TintHolder tintHolder;
    public final SynchronizedLazy iconCache;

    public SesameIntegration(final WidgetHost widgetHost,
        final Dispatcher dispatcher, final AppSettings appSettings,
        final SuggestionDialog suggestionDialog, final Database database,
        final CursorHandle shortcutRepository, final Context context,
        final ProFeatures proFeatures, final PurchaseController purchaseController,
        final SharedPreferences preferences, final TintHolder tintHolder) {
        // Every field is assigned before this object is registered with proFeatures, the widget
        // host and preferences, so callbacks arriving after registration find them set.
        super();
        this.dispatcher = dispatcher;
        this.appSettings = appSettings;
        this.dialogManager = suggestionDialog;
        this.database = database;
        this.shortcutRepository = shortcutRepository;
        this.context = context;
        this.proFeatures = proFeatures;
        this.host = purchaseController;
        this.preferences = preferences;
        this.tintHolder = tintHolder;
        // Channel behind getRecentUpdatesWrapper, configured to drop its oldest entry on overflow.
        this.recentUpdates = ErrorReporter2.create(0, 1,
            OverflowPolicy.DROP_OLDEST, 1);
        this.recentUpdatesWrapper = new UpdateWrapper<>(this.recentUpdates);
        this.edgeListener = new WidgetHost.EdgeListener("ninja.sesame.app.edge") {
            @Override
            public final void onEdgeOpened() {
                // Sets the flag before refreshing, because refreshEnabledState and
                // shouldShowPromotion both read it.
                edgeOpen = true;
                SesameIntegration.this.refreshEnabledState();
                SesameIntegration.this.dispatcher.dispatch(PromptType.SESAME_PRO_PROMOTION, SesameIntegration.this);
                SesameIntegration.this.showPermissionPrompt();
            }

            @Override
            public final void onEdgeClosed() {
                edgeOpen = false;
                // Closing clears the permission-seen flag, so refreshEnabledState below turns the
                // integration off until permission is recorded again.
                if (SesameIntegration.this.preferences.getBoolean("dralalio.launcher.key.SESAME_PERMISSION_SEEN", false)) {
                    SesameIntegration.this.setPermissionSeen(false);
                }
                if (SesameIntegration.this.preferences.getBoolean("dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", false)) {
                    PreferenceUtils.putBoolean(SesameIntegration.this.preferences, "dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", false);
                }
                SesameIntegration.this.refreshEnabledState();
                // Both prompt types are dispatched again after the flags change, mirroring the
                // open path.
                SesameIntegration.this.dispatcher.dispatch(PromptType.SESAME_PRO_PROMOTION, SesameIntegration.this);
                SesameIntegration.this.showPermissionPrompt();
            }
        };
        this.iconCache = new SynchronizedLazy(ShortcutCacheFactory.INSTANCE);
        this.idCounter = new AtomicInteger(0);
        proFeatures.addListener(this, false);
        widgetHost.register(this.edgeListener);
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final List<CategoryTarget> getRecentShortcuts() {
        // Returns the shared empty list rather than null when not ready, so callers can iterate
        // either way.
        boolean ready = isReady();
        List empty = EmptyList.INSTANCE;
        if(!ready) {
            return empty;
        }

        Iterable<AppTarget> targets = (Iterable) this.shortcutRepository.getTargets();
        ArrayList shortcuts = new ArrayList<>();
        for (AppTarget target : targets) {
            AppInfoTarget appInfo;
            List recent;
            // Only AppInfoTarget entries with showRecent set contribute; every other target adds
            // nothing.
            if (target instanceof AppInfoTarget && (appInfo = (AppInfoTarget) target).showRecent) {
                // Requests recent shortcuts for the app's component, passing 20 as the count
                // argument. Results from all apps are collected into one list before conversion.
                recent = SesameFrontend.getRecentComponentShortcuts(appInfo.activity.componentName, true, 20);
            } else {
                recent = empty;
            }
            CollectionUtils.addAll((Iterable) recent, shortcuts);
        }
        ArrayList<CategoryTarget> items = new ArrayList<>();
        for (SesameShortcut shortcut : (ArrayList<SesameShortcut>) shortcuts) {
            CategoryTarget next = this.toShortcutItem(shortcut);
            // toShortcutItem returns null for shortcuts without an id, and those are skipped.
            if(next != null) {
                items.add(next);
            }
        }

        return items;
    }

    @Override
    public final ShortcutInfoItem createShortcutInfoItem(LauncherService base, SesameShortcut item) {
        // Returns null when the platform feature flag is off, before the library is called.
        if(!Features.sesameSupported) {
            return null;
        }

        ShortcutInfo shortcutInfo = SesameFrontend.getShortcutInfo(this.context, item);
        if(shortcutInfo == null) {
            return null;
        }

        return new ShortcutInfoItem(this.appSettings, base, shortcutInfo);
    }

    /**
     * Reuses the cached CategoryTarget for a known id, so repeated calls for the same shortcut
     * return the same object with the same numeric id.
     */
    @Override
    public final CategoryTarget toShortcutItem(SesameShortcut sesameShortcut) {
        String id = sesameShortcut.id;
        if(id == null) {
            return null;
        }

        CategoryTarget cached = (CategoryTarget) ((LruCache) this.iconCache.getValue()).get(id);
        if(cached != null) {
            return cached;
        }

        // The tint values from tintHolder are captured here, so cached items keep them until
        // onSharedPreferenceChanged evicts the cache.
        CategoryTarget item = new CategoryTarget(sesameShortcut, this.idCounter.incrementAndGet(), this, this.tintHolder.info, this.tintHolder.extra);
        ((LruCache) this.iconCache.getValue()).put(sesameShortcut.id, item);
        return item;
    }

    @Override
    public final List<SesameShortcut> getRecentAppShortcuts() {
        if(!this.isReady()) {
            return EmptyList.INSTANCE;
        }

        // Asks for recent app shortcuts with no component filter and 3 as the count argument.
        return SesameFrontend.getRecentAppShortcuts(null, true, 3);
    }

    @Override
    public final PromotionRow buildPromotionRow(PromptType promptType, PromotionRow.Builder builder) {
        int titleRes;
        // Ordinal 11 builds the Pro promotion row and ordinal 12 the enable-integration row; any
        // other prompt type throws SwitchCaseException.
        switch(promptType.ordinal()) {
            case 11: {
                titleRes = R.string.sesame_pro_promotion_title;
                break;
            }
            case 12: {
                titleRes = R.string.sesame_integration_enable;
                break;
            }
            default: {
                throw new SwitchCaseException(promptType);
            }
        }

        // Tapping the row opens the integration dialog with the permission explanation requested
        // and no weak reference to notify.
        return Storage.buildRow(builder.style, builder, titleRes, null, R.string.button_more, null, R.drawable.ic_sesame_24dp, 0, new Function2() {
            @Override
            public final Object invoke(final Object rowArg, final Object viewArg) {
                PromotionRow row = (PromotionRow) rowArg;
                View view = (View) viewArg;
                SesameIntegration.this.showIntegrationDialog(true, null);
                return Unit.INSTANCE;
            }
        }, 0xD4);
    }

    @Override
    public final boolean setEnabled(final boolean pro) {
        // Returns true only when the state already matches the request. Otherwise nothing changes
        // here: the dialog opens, false is returned, and the dialog's buttons decide the outcome.
        if (this.isIntegrationEnabled() == pro) {
            return true;
        }
        this.showIntegrationDialog(pro, new WeakReference<>(null));
        return false;
    }

    @Override
    public final boolean shouldShowPromotion(PromptType promptType) {
        boolean show;
        switch(promptType.ordinal()) {
            case 11: {
                // The ordinal 11 prompt shows only while edgeOpen is set, the promotion is not
                // dismissed, and Pro is still locked.
                if(!this.edgeListener.edgeOpen || this.preferences.getBoolean("dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", false) || this.proFeatures.isUnlocked()) {
                    return false;
                }

                show = true;
                break;
            }
            case 12: {
                // The ordinal 12 prompt shows only while edgeOpen is set, permission is not yet
                // seen, and Pro is unlocked, so the two prompts never show together.
                if(!this.edgeListener.edgeOpen || this.preferences.getBoolean("dralalio.launcher.key.SESAME_PERMISSION_SEEN", false) || !this.proFeatures.isUnlocked()) {
                    return false;
                }

                show = true;
                break;
            }
            default: {
                throw new SwitchCaseException(promptType);
            }
        }

        return show;
    }

    @Override
    public final void runShortcutAction(SesameShortcut item) {
        if(!isReady()) {
            return;
        }

        // Only the first action of the shortcut is run.
        ShortcutAction action = ShortcutActions.firstAction(item.actions);
        // When the library declines to run the action, the launcher starts the action's intent
        // itself. The intent is copied with the new-task flag set and sent through launchIntent,
        // which adds package authorisation.
        if(!SesameFrontend.runAction(this.context, action)) {
            Intent intent = new Intent(action.intent);
            CoroutineUtils.setNewTask(intent, true);
            this.launchIntent(intent);
        }
    }

    @Override
    public final List<CategoryTarget> getComponentShortcuts(ComponentName componentName) {
        List shortcuts;
        if(!this.isReady()) {
            shortcuts = EmptyList.INSTANCE;
        }
        else {
            // Passes 8 as the count argument for this component's recent shortcuts and converts
            // them through the shared cache.
            Iterable<SesameShortcut> recent = (Iterable) SesameFrontend.getRecentComponentShortcuts(componentName, true, 8);
            ArrayList items = new ArrayList<>();
            for (SesameShortcut shortcut : recent) {
                CategoryTarget item = this.toShortcutItem(shortcut);
                if (item != null) {
                    items.add(item);
                }
            }
            shortcuts = items;
        }

        return shortcuts;
    }

    @Override
    public final boolean isIntegrationEnabled() {
        // Unlike isReady, this does not need a live connection, but it does need the library's own
        // integration state.
        return this.enabled && this.proFeatures.isUnlocked() && SesameFrontend.getIntegrationState(this.context);
    }

    @Override
    public final void onPromotionDismissed(final DismissEvent dismissEvent) {
        // The dismissal is stored before the prompts are dispatched again, so shouldShowPromotion
        // already sees it.
        PreferenceUtils.putBoolean(this.preferences, "dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", true);
        this.showPermissionPrompt();
        this.dispatcher.dispatch(PromptType.SESAME_PRO_PROMOTION, this);
        this.refreshEnabledState();
    }

    @Override
    public final List<Integer> getRecentAppTaskIds() {
        if(!this.isReady()) {
            return EmptyList.INSTANCE;
        }

        // Takes the library's recent apps, passing 4 as the count argument, and maps each to a
        // launcher app id.
        List<SesameShortcut> recentApps = SesameFrontend.getRecentApps(4);
        long timestamp = this.appSettings.getTimestamp();
        ArrayList<Integer> ids = new ArrayList<>();
        for (SesameShortcut shortcut : recentApps) {
            String flattened = shortcut.componentName;
            ComponentName name;
            Integer appId;
            // The stored component is a flattened "package/class" string. Entries with no string,
            // one that cannot be parsed, or no database match are dropped, so the result may be
            // shorter than four.
            if (flattened != null && (name = ComponentName.unflattenFromString(flattened)) != null) {
                // The lookup is keyed by the settings timestamp along with package and class name.
                appId = this.database.getAppDao().getAppId(timestamp, name.getPackageName(), name.getClassName());
            } else {
                appId = null;
            }
            if(appId != null) {
                ids.add(appId);
            }
        }

        return ids;
    }

    /**
     * Gate for every bridge call here: the integration must be enabled, connected and
     * Pro-unlocked, and a false result makes callers return empty, null or nothing.
     */
    public final boolean isReady() {
        return this.enabled && this.connected && this.proFeatures.isUnlocked();
    }

    @Override
    public final boolean isIntegrationActive() {
        // Stricter than isIntegrationEnabled, because it also needs an active connection.
        return this.isReady() && SesameFrontend.getIntegrationState(this.context);
    }

    public final void showPermissionPrompt() {
        this.dispatcher.dispatch(PromptType.SESAME_PERMISSION_PROMPT, this);
    }

    @Override
    public final SearchResults searchAll(String query) {
        SearchResults results;
        // Returns null, not empty results, when the bridge is not ready.
        if(!this.isReady()) {
            results = null;
        }
        else {
            results = SesameFrontend.search(query, 0, 0, true, null, 0);
        }

        return results;
    }

    @Override
    public final Intent createAppConfigIntent(ShortcutRequest request) {
        Intent intent;
        // Also returns null when the request's package is not enabled in the launcher settings.
        if(!this.isReady() || !this.appSettings.isAppEnabled(request.packageName)) {
            intent = null;
        }
        else {
            intent = SesameFrontend.createAppConfigIntent(request.component);
        }

        return intent;
    }

    @Override
    public final void onConnect() {
        Logging.logger.log("onConnect");
        this.connected = true;
    }

    @Override
    public final void onDisconnect() {
        Logging.logger.log("onDisconnect");
        this.connected = false;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // A change to either key empties the shortcut cache, so later lookups build new items with
        // current tint values and new ids.
        if(ComponentMatcher.matches(key, "dralalio.launcher.key.SYSTEM_STATE") || ComponentMatcher.matches(key, "dralalio.launcher.key.ADAPTIVE_ICON_SHAPE_PATH")) {
            ((LruCache) this.iconCache.getValue()).evictAll();
        }
    }

    public final void setPermissionSeen(final boolean pro) {
        PreferenceUtils.putBoolean(this.preferences, "dralalio.launcher.key.SESAME_PERMISSION_SEEN", pro);
    }

    @Override
    public final void launchIntent(Intent intent) {
        if(!this.isReady()) {
            return;
        }

        // Package authorisation is added to the intent before it is started with the stored
        // context.
        SesameFrontend.addPackageAuth(this.context, intent);
        this.context.startActivity(intent);
    }

    @Override
    public final UpdateWrapper getRecentUpdatesWrapper() {
        return this.recentUpdatesWrapper;
    }

    public final void showIntegrationDialog(final boolean explainPermission, final WeakReference weakReference) {
        // The enabled and unlocked states are read once, when the dialog is requested, and the
        // setup closure below uses these snapshots rather than rereading them.
        final boolean wasEnabled = this.isIntegrationEnabled();
        final Context context = this.context;
        final boolean unlocked = this.proFeatures.isUnlocked();

        DialogSetup setup = new DialogSetup() {

            @Override
            public Object invoke(Object arg) {
                DialogSheet sheet = (DialogSheet) arg;
                sheet.setTitle(R.string.pref_sesame_integration);
                sheet.setCancelable(true);
                sheet.show();
                SesameIntegration integration = SesameIntegration.this;
                // With edgeOpen set, the dialog shows the full explanation and a help link.
                // Otherwise it shows only the explanation and a learn-more button.
                if(integration.edgeListener.edgeOpen) {
                    CharSequence text = context.getText(R.string.sesame_integration_explanation);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(text);
                    builder.append('\n');
                    HtmlHelper.appendLink(context, builder, "https://help.app.example/article/20-sesame-integration");
                    // The permission and search-gesture text is added only when Pro is unlocked
                    // and the caller asked for the permission explanation.
                    if(unlocked && explainPermission) {
                        builder.append('\n');
                        builder.append(context.getText(R.string.sesame_integration_permission));
                        builder.append(' ');
                        builder.append(context.getString(R.string.sesame_integration_search_gesture_enabled, context.getString(R.string.pref_search_gesture)));
                    }

                    DialogSheet.Helpers.setMessage(sheet, builder, true, false, 4);
                    if(unlocked) {
                        // Already enabled gets a keep-enabled button with no action; not yet
                        // enabled gets an enable action carrying the caller's weak reference.
                        if(wasEnabled) {
                            DialogSheet.Helpers.addButton(sheet, R.string.button_keep_enabled, false, false, null, 0x1E);
                        }
                        else {
                            DialogSheet.Helpers.addButton(sheet, R.string.button_enable, false, false, new EnableAction(integration, weakReference, null), 0xE);
                        }
                    }
                    else {
                        // Locked users see the purchase options from the purchase controller
                        // instead of an enable button.
                        sheet.setAppOptions(integration.host, false);
                    }
                }
                else {
                    DialogSheet.Helpers.setMessageRes(sheet, R.string.sesame_integration_explanation, false, 6);
                    DialogSheet.Helpers.addButton(sheet, R.string.button_learn_more, false, false, new LearnMoreAction(context, "https://help.app.example/article/20-sesame-integration"), 0xE);
                }

                // Every dialog ends with either a disable button or a keep-disabled button, chosen
                // by the snapshot of the enabled state.
                if(wasEnabled) {
                    sheet.addButton(R.string.button_disable, new DisableAction(integration, weakReference, null));
                }
                else {
                    sheet.addButton(R.string.button_keep_disabled, new KeepDisabledAction(unlocked, integration, null));
                }

                return Unit.INSTANCE;
            }
        };

        SuggestionDialog.Companion.show(this.dialogManager, null, setup, 3);
    }

    public final void refreshEnabledState() {
        // The integration should be on only when edgeOpen is set, Pro is unlocked and the
        // permission-seen preference is true. For example, relocking Pro gives false and triggers
        // a disconnect.
        boolean shouldEnable = !this.edgeListener.edgeOpen || !this.proFeatures.isUnlocked() ? false : this.preferences.getBoolean("dralalio.launcher.key.SESAME_PERMISSION_SEEN", false);
        if(shouldEnable != this.enabled) {
            this.enabled = shouldEnable;
            if(shouldEnable) {
                // init passes this object as the completion callback, so onConnect later sets
                // connected.
                SesameFrontend.init(this.context, this);
                return;
            }

            SesameFrontend.disconnect(this.context);
        }
    }

    @Override
    public final SearchResults searchWithHandler(String query, SearchCallback cb) {
        SearchResults results;
        if(!this.isReady()) {
            results = null;
        }
        else {
            // Unlike searchAll, this passes the callback cb and non-zero count arguments to the
            // library search.
            results = SesameFrontend.search(query, 0, 8, true, cb, 4);
        }

        return results;
    }

    public static final class Companion {}
}
