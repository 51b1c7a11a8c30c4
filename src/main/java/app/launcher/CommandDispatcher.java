/*
 * Turns a typed command string into one of many launcher actions: settings toggles, diagnostic
 * dialogs, widget resizing, purchase and account operations, and background tasks. The input is
 * lowercased and stripped of whitespace and hyphens, then routed by shape. A "link" prefix opens
 * an app link, text containing a dot is read as a name plus arguments (resize, resizex, fab), and
 * anything else is matched exactly through a string switch. Dependencies come either from lazy
 * fields built in the constructor or from Koin resolution at the point of use, and diagnostic
 * output goes through DebugHelper's dialog. After dispatch, a handled command ends with a possible
 * dismiss and a toast, while an unhandled one can open an error dialog.
 */
package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.usage.UsageReportUploadWorker;
import dralalio.launcher.widget.WidgetManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

/**
 * Implements KoinScope so that getKoin supplies the container used whenever a dependency is
 * resolved on the spot instead of through one of the lazy fields. Each instance is bound to a
 * single HomeActivity and that activity's lifecycle scope.
 */
public final class CommandDispatcher implements KoinScope {

    public static final CommandDispatcher.Companion Companion = new CommandDispatcher.Companion();
    /**
     * This field and context below hold the same HomeActivity reference. context is passed where
     * only Context behaviour is needed; activity is used where HomeActivity members such as
     * restartActivity or getRootLayout are called.
     */
    public final HomeActivity activity;
    public final HomeActivity context;
    /**
     * Obtained from the activity in the constructor. Most commands that do asynchronous work hand
     * their task to this scope through KoinCoreUtils.launch; the survey command is the exception.
     */
    public final LifecycleCoroutineScopeImpl lifecycleScope;
    /**
     * Lazily built dialog used at the end of processCommand to report a command that matched
     * nothing. It is only read when showUnknownDialog is true.
     */
    public final LazyValue commandDialog;
    /** The command dialog under the name DeepLinkHandler reads it by. */
    public final LazyValue dialogLazy;
    public final LazyValue onboardingState;
    public final LazyValue iconPackState;
    /**
     * preferencesStore and sharedPreferencesLazy are both built from a LazyResolverPreferences,
     * but as two separate lazy instances. getSharedPreferences reads sharedPreferencesLazy, so
     * every preference toggle in processCommand writes through that one.
     */
    public final LazyValue preferencesStore;
    public final LazyValue fabState;
    public final LazyValue homeWidgetState;
    public final LazyValue settingsLazy;
    public final LazyValue sharedPreferencesLazy;
    public final LazyValue usageReportState;
    public final LazyValue surveyProvider;
    public final LazyValue billingState;
    public final LazyValue demoState;
    public final LazyValue debugSettingsState;
    /**
     * Holds the activity and the dialog that diagnostic commands show their output in. Several
     * commands resolve dependencies from this helper's Koin scope rather than from the
     * dispatcher's own.
     */
    public final DebugHelper debugHelper;

    /**
     * Each lazy field wraps a resolver that receives this dispatcher, so lookups go through this
     * object's Koin access. dialogLazy is then pointed at the same lazy instance as commandDialog
     * instead of building a second dialog.
     */
    public CommandDispatcher(HomeActivity activity) {
        this.activity = activity;
        this.context = activity;
        // Taken once here and reused for every task launch, so all tasks started by one dispatcher
        // share the activity's scope.
        this.lifecycleScope = LifecycleScopes.of(activity);
        this.commandDialog = KoinCoreUtils.lazy(1, new LazyResolverSuggestionDialog(this));
        this.dialogLazy = commandDialog;
        this.onboardingState = KoinCoreUtils.lazy(1, new LazyResolverOnboardingController(this));
        this.iconPackState = KoinCoreUtils.lazy(1, new LazyResolverIconPackState(this));
        this.preferencesStore = KoinCoreUtils.lazy(1, new LazyResolverPreferences(this));
        this.fabState = KoinCoreUtils.lazy(1, new LazyResolverSearchFabState(this));
        this.homeWidgetState = KoinCoreUtils.lazy(1, new LazyResolverGesture(this));
        this.settingsLazy = KoinCoreUtils.lazy(1, new LazyResolverSettingsStore(this));
        this.sharedPreferencesLazy = KoinCoreUtils.lazy(1, new LazyResolverPreferences(this));
        this.usageReportState = KoinCoreUtils.lazy(1, new LazyResolverUsageReport(this));
        this.surveyProvider = KoinCoreUtils.lazy(1, new LazyResolverProvider(this));
        this.billingState = KoinCoreUtils.lazy(1, new LazyResolverPurchaseController(this));
        this.demoState = KoinCoreUtils.lazy(1, new LazyResolverDemoController(this));
        this.debugSettingsState = KoinCoreUtils.lazy(1, new LazyResolverLauncherPromptSettings(this));
        this.debugHelper = new DebugHelper(activity);
    }

    /**
     * Casts the value of sharedPreferencesLazy on every call. The cast fails with
     * ClassCastException if the resolver yields another type.
     */
    public final SharedPreferences getSharedPreferences() {
        return (SharedPreferences) sharedPreferencesLazy.getValue();
    }

    /** The preferences under the name DeepLinkHandler reads them by. */
    public final SharedPreferences getPreferences() {
        return getSharedPreferences();
    }

    /** Runs a command under the name DeepLinkHandler calls it by (see processCommand). */
    public final boolean runCommand(String command, boolean showUnknownDialog) {
        return processCommand(command, showUnknownDialog);
    }

    @Override
    public final KoinContainer getKoin() {
        // Delegates to the shared default container. Every resolve in processCommand that falls
        // back to the root scope therefore uses that single container.
        return KoinScope.Defaults.getKoin();
    }

    public final SettingsStore getSettingsStore() {
        // The settings store is read before and after dispatch to compare pinned pages, and many
        // commands call its dismiss before showing their own dialog.
        return (SettingsStore) settingsLazy.getValue();
    }

    /**
     * Returns true when the command was recognised and either run or started, and false when input
     * is blocked or nothing matched. A command that launches a background task counts as handled
     * as soon as the task is launched, not when it finishes. A null command throws when it is
     * lowercased, and that throwable is rethrown unchanged like any other.
     */
    public final boolean processCommand(String command, boolean showUnknownDialog) {
        try {
            // Checked before anything else. While input is blocked the method returns false at
            // once, with no toast, no dismiss and no unknown-command dialog, whatever
            // showUnknownDialog says.
            if (((LauncherPromptSettings) debugSettingsState.getValue()).isCommandInputBlocked()) {
                return false;
            }
            // Locale.ROOT keeps lowercasing independent of the device language, so the fixed
            // command names below match the same way in every locale.
            String lowered = command.toLowerCase(Locale.ROOT);
            // Removes every whitespace character and hyphen, so spaced or hyphenated spellings
            // reach the same command: "Show-App Tags" becomes "showapptags". Arguments are
            // normalised as well, so a fab argument is stored lowercased and without spaces or
            // hyphens.
            String normalized = Pattern.compile("\\s|-").matcher(lowered).replaceAll("");
            // Captured before dispatch so that the final check can tell whether the command itself
            // changed the pinned page.
            DetailsPage pinned = getSettingsStore().getPinned();
            boolean isShortcut = StringChecks.startsWith(normalized, "shortcut", false);
            boolean handled;
            // Labelled block that controls the handled flag. A matched switch case leaves the
            // block with break dispatch and skips the "handled = false" after the switch. A case
            // whose equals test fails uses a plain break and falls through to that assignment.
            dispatch: {
                if (isShortcut) {
                    StringOps.removePrefix("shortcut", normalized);
                    handled = false;
                } else {
                    boolean isLink = StringChecks.startsWith(normalized, "link", false);
                    // Starts as handled for every non-shortcut path. Each branch that cannot
                    // complete sets it back to false explicitly.
                    handled = true;
                    if (isLink) {
                        // Example: "link foo" normalises to "linkfoo" and yields the key "foo".
                        // That key becomes the cmd query value of the app link URL and, with a
                        // leading slash, the path "/foo".
                        String cmdKey = StringOps.removePrefix("link", normalized);
                        // A bare "link" leaves an empty key, which is reported as unhandled
                        // instead of opening a link.
                        if (cmdKey.length() != 0) {
                            String url = "https://launcher.example/app-link/".concat("secret-command?cmd=".concat(cmdKey));
                            String path = "/".concat(cmdKey);
                            AppNavigator.openAppLink(context, url, path);
                        } else {
                            handled = false;
                        }
                    } else if (StringOps.contains(normalized, ".", false)) {
                        // commands with arguments, separated by dots
                        List parts = StringOps.split(normalized, new char[]{'.'});
                        // The first dot-separated part is the command name and the remaining parts
                        // are its arguments. A name that matches none of the three tested hashes,
                        // or fails its equals test, ends as unhandled.
                        String name = (String) parts.get(0);
                        int hashCode = name.hashCode();
                        // These nested hash tests work as a string switch. The outer test leads to
                        // "resize", the next to "fab" and the innermost to "resizex". Each is
                        // confirmed with equals because different strings can share a hash.
                        if (hashCode != -934437708) {
                            if (hashCode != 101127) {
                                if (hashCode == 1097202244 && name.equals("resizex")) {
                                    int size = parts.size();
                                    // resizex accepts one or two arguments, that is two or three
                                    // parts in total. "resizex" alone or with four or more parts
                                    // is unhandled.
                                    if (2 <= size && size < 4) {
                                        // Example: "Resize X.300.l" normalises to "resizex.300.l"
                                        // and splits into three parts, giving leftAligned true and
                                        // width 300. "resizex.300" gives width 300 with
                                        // leftAligned false, and any third part other than "l"
                                        // also gives false.
                                        boolean leftAligned = parts.size() == 3
                                                && ComponentMatcher.areEqual(parts.get(2), "l");
                                        // A width that IntParser cannot read comes back as null
                                        // and makes the command unhandled. No widget is touched in
                                        // that case.
                                        Integer width = IntParser.parseOrNull((String) parts.get(1));
                                        if (width != null) {
                                            int widthInt = width;
                                            // Only the focused item of the widget panel is
                                            // resized. When that item is not a WidgetItem,
                                            // including when it is null, the command still counts
                                            // as handled but changes nothing.
                                            AppTarget target = ((Gesture) homeWidgetState.getValue())
                                                    .getWidgetPanel().getFocusedItem();
                                            WidgetItem widget;
                                            if (target instanceof WidgetItem) {
                                                widget = (WidgetItem) target;
                                            } else {
                                                widget = null;
                                            }
                                            if (widget != null) {
                                                // WidgetManager is resolved from this object's own
                                                // scope when it is a ScopedComponent, and otherwise
                                                // from the root scope of the default Koin container.
                                                // The same lookup pattern is repeated for every
                                                // dependency that has no lazy field.
                                                WidgetManager widgetManager = (WidgetManager) ((Object) this instanceof ScopedComponent
                                                        ? ((ScopedComponent) (Object) this).getScope()
                                                        : getKoin().scopeRegistry.rootScope)
                                                        .resolve(null, ClassLookup.kotlinClass(WidgetManager.class), null);
                                                // Bit 0x40 of the widget flags is set when the "l"
                                                // argument was given and cleared otherwise, so one
                                                // command can both set and reset it. All other flag
                                                // bits pass through unchanged, and the parsed width
                                                // goes along with them.
                                                int flags = widget.flags;
                                                WidgetManager.resizeWithDefaults(widgetManager, widget,
                                                        leftAligned ? flags | 0x40 : flags & ~0x40, widthInt, null,
                                                        null, 50);
                                            }
                                        } else {
                                            handled = false;
                                        }
                                    } else {
                                        handled = false;
                                    }
                                } else {
                                    handled = false;
                                }
                            } else if (name.equals("fab") && parts.size() == 2) {
                                String customCharacters = (String) parts.get(1);
                                SharedPreferences.Editor editor = getSharedPreferences().edit();
                                editor.putString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", customCharacters);
                                // The characters are written together with icon type 3 in one
                                // editor, so both values land in a single apply.
                                editor.putInt("dralalio.launcher.key.FAB_ICON_TYPE", 3);
                                editor.apply();
                            } else {
                                handled = false;
                            }
                        } else if (name.equals("resize") && parts.size() == 3) {
                            Integer x = IntParser.parseOrNull((String) parts.get(1));
                            if (x != null) {
                                int widthInt = x;
                                Integer y = IntParser.parseOrNull((String) parts.get(2));
                                if (y != null) {
                                    // Both numbers are parsed before anything changes, so an
                                    // unreadable height leaves the width untouched too. Once both
                                    // parse, the width goes to the resolved ViewHandle whether or
                                    // not a widget is focused.
                                    int heightInt = y;
                                    ((ViewHandle) ((Object) this instanceof ScopedComponent
                                            ? ((ScopedComponent) (Object) this).getScope()
                                            : getKoin().scopeRegistry.rootScope)
                                            .resolve(null, ClassLookup.kotlinClass(ViewHandle.class), null))
                                            .setWidth(widthInt);
                                    // The focused panel item is looked up the same way as for
                                    // resizex. Here it receives a height instead of a width.
                                    AppTarget target = ((Gesture) homeWidgetState.getValue())
                                            .getWidgetPanel().getFocusedItem();
                                    WidgetItem widget;
                                    if (target instanceof WidgetItem) {
                                        widget = (WidgetItem) target;
                                    } else {
                                        widget = null;
                                    }
                                    // Without a focused WidgetItem, only the ViewHandle width has
                                    // changed, and the command still reports handled.
                                    if (widget != null) {
                                        // The height is written to the widget object, and
                                        // heightDefault is cleared, before ResizeWidgetTask is
                                        // launched with that widget and this dispatcher. The task
                                        // therefore starts from the updated values.
                                        widget.height = heightInt;
                                        widget.heightDefault = false;
                                        KoinCoreUtils.launch(lifecycleScope, null,
                                                new ResizeWidgetTask(widget, this, null), 3);
                                    }
                                } else {
                                    handled = false;
                                }
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        // Each case label is the hashCode of the string its case compares against.
                        // The equals test inside each case rejects other strings that happen to
                        // share the hash.
                        switch (normalized.hashCode()) {
                            case -2069498851: {
                                if (!normalized.equals("showapptags")) {
                                    break;
                                }
                                // Tasks like this one are handed to lifecycleScope and launch
                                // returns at once. The command counts as handled, and the toast
                                // shows, before the task's own work completes.
                                KoinCoreUtils.launch(lifecycleScope, null, new ShowAppTagsTask(this, null), 3);
                                break dispatch;
                            }
                            case -2056114370: {
                                if (!normalized.equals("snoozed")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new ShowSnoozedTask(this, null), 3);
                                break dispatch;
                            }
                            case -1974286912: {
                                if (!normalized.equals("iconpackinfo")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new ShowIconPackInfoTask(this, null), 3);
                                break dispatch;
                            }
                            case -1857640538: {
                                if (!normalized.equals("summary")) {
                                    break;
                                }
                                // Opens the batched notifications screen through an explicit
                                // Intent with fixed flags. Source bounds are cleared, so no launch
                                // rectangle is passed along.
                                Intent intent = new Intent(context, BatchedNotificationsActivity.class);
                                intent.addFlags(268468224);
                                intent.addFlags(16384);
                                intent.setSourceBounds(null);
                                // Uses the bundle from ActivityOptionsHelper.makeOptions when it
                                // returns one, and falls back to defaultOptions for the context
                                // when it returns null.
                                Bundle activityOptionsBundle = ActivityOptionsHelper.makeOptions(null);
                                Bundle options = activityOptionsBundle == null
                                        ? ActivityOptionsHelper.defaultOptions(context) : activityOptionsBundle;
                                // A missing target activity and any other launch failure are both
                                // reported to the user here, so a failed start still counts as
                                // handled. ActivityNotFoundException must come first, since the
                                // general Exception handler would otherwise catch it.
                                try {
                                    context.startActivity(intent, options);
                                } catch (ActivityNotFoundException e) {
                                    AppLaunchErrors.showActivityNotFound(context);
                                } catch (Exception e) {
                                    AppLaunchErrors.showLaunchError(context, e);
                                }
                                break dispatch;
                            }
                            case -1827744399: {
                                if (!normalized.equals("debugmedia")) {
                                    break;
                                }
                                // Dismisses before showing the dialog. When no
                                // NotificationListener instance exists, the media info is null and
                                // the dialog shows the text "null" produced by String.valueOf.
                                getSettingsStore().dismiss();
                                NotificationListener listener = NotificationListener.Companion.getInstance();
                                dralalio.launcher.notification.MediaInfo mediaInfo = listener != null
                                        ? listener.getMediaInfo() : null;
                                dralalio.launcher.dialog.SuggestionDialog dialog = debugHelper.getDialog();
                                String mediaText = String.valueOf(mediaInfo);
                                dralalio.launcher.dialog.SuggestionDialog.Companion.show(dialog,
                                        null, new TextDialogContent("Media Debug Data", mediaText), 3);
                                break dispatch;
                            }
                            case -1797522515: {
                                if (!normalized.equals("mydeviceisrooted")) {
                                    break;
                                }
                                ((DeviceIntegrity) ((Object) this instanceof ScopedComponent
                                        ? ((ScopedComponent) (Object) this).getScope()
                                        : getKoin().scopeRegistry.rootScope)
                                        .resolve(null, ClassLookup.kotlinClass(DeviceIntegrity.class), null))
                                        .markRooted();
                                break dispatch;
                            }
                            case -1680800178: {
                                if (!normalized.equals("dumpusageoflastweek")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new DumpUsageOfLastWeekTask(this, null), 3);
                                break dispatch;
                            }
                            case -1578970781: {
                                if (!normalized.equals("refreshremoteconfig")) {
                                    break;
                                }
                                ((RemoteConfigRepository) ((Object) this instanceof ScopedComponent
                                        ? ((ScopedComponent) (Object) this).getScope()
                                        : getKoin().scopeRegistry.rootScope)
                                        .resolve(null, ClassLookup.kotlinClass(RemoteConfigRepository.class), null))
                                        .refresh(true);
                                break dispatch;
                            }
                            case -1521920421: {
                                if (!normalized.equals("fontscale")) {
                                    break;
                                }
                                // Reads the current primary and uppercase scales and toasts each
                                // with two decimals. When no font scale is set, both fall back to
                                // 1.0 and the toast reads "primary: 1.00, uppercase: 1.00".
                                // String.format uses the default locale here, so the decimal
                                // separator follows the device language.
                                FontScaleState fontScaleState = ((FontScaleProvider) ((Object) this instanceof ScopedComponent
                                        ? ((ScopedComponent) (Object) this).getScope()
                                        : getKoin().scopeRegistry.rootScope)
                                        .resolve(null, ClassLookup.kotlinClass(FontScaleProvider.class), null))
                                        .getFontScales();
                                Object[] primaryArgs = new Object[1];
                                FontScale fontScale = fontScaleState.fontScale;
                                primaryArgs[0] = fontScale != null ? fontScale.primary : 1.0F;
                                Toast.makeText(context,
                                        "primary: " + String.format("%.2f", Arrays.copyOf(primaryArgs, 1))
                                        + ", uppercase: " + String.format("%.2f",
                                        Arrays.copyOf(new Object[]{Float.valueOf(fontScale != null
                                        ? fontScale.uppercase : 1.0F)}, 1)), 0).show();
                                break dispatch;
                            }
                            case -1461887441: {
                                if (!normalized.equals("togglepreferexternal")) {
                                    break;
                                }
                                SharedPreferences preferences = getSharedPreferences();
                                // A missing key reads as false, so the first run stores true and
                                // toasts the enabled string. Each later run flips the stored value
                                // and toasts the matching state.
                                boolean newValue = !preferences.getBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE",
                                        false);
                                ContextKt.putBoolean(preferences,
                                        "dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", newValue);
                                Toast.makeText(context,
                                        newValue ? R.string.state_enabled : R.string.state_disabled, 0).show();
                                break dispatch;
                            }
                            case -1396403247: {
                                if (!normalized.equals("suppresssetlauncherprompt")) {
                                    break;
                                }
                                // Reads and inverts the suppression flag on the same resolved
                                // instance, so each run toggles it.
                                LauncherPromptSettings promptSettings = (LauncherPromptSettings) ((Object) this instanceof ScopedComponent
                                        ? ((ScopedComponent) (Object) this).getScope()
                                        : getKoin().scopeRegistry.rootScope)
                                        .resolve(null, ClassLookup.kotlinClass(LauncherPromptSettings.class), null);
                                promptSettings.setPromptSuppressed(!promptSettings.isPromptSuppressed());
                                break dispatch;
                            }
                            case -1391403500: {
                                if (!normalized.equals("resetsimilarappscache")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new ResetSimilarAppsCacheTask(this, null), 3);
                                break dispatch;
                            }
                            case -1334748115: {
                                if (!normalized.equals("dumpusage")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new DumpUsageTask(this, null), 3);
                                break dispatch;
                            }
                            case -1322221557: {
                                if (!normalized.equals("refreshcolors")) {
                                    break;
                                }
                                // Asks the resolved MonitoringService to refresh through the
                                // companion's refreshDefault, passing true as the first flag.
                                // Nothing is dismissed or shown beyond the final toast.
                                MonitoringService.Companion.refreshDefault((MonitoringService) ((Object) this instanceof ScopedComponent
                                        ? ((ScopedComponent) (Object) this).getScope()
                                        : getKoin().scopeRegistry.rootScope)
                                        .resolve(null, ClassLookup.kotlinClass(MonitoringService.class), null),
                                        true, false, null, 6);
                                break dispatch;
                            }
                            case -1320641877: {
                                if (!normalized.equals("dumpne")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new DumpNeTask(this, null), 3);
                                break dispatch;
                            }
                            case -1217487446: {
                                if (!normalized.equals("hidden")) {
                                    break;
                                }
                                // Opens hidden items through the settings store with false. No
                                // dismiss runs first; whether dismiss runs afterwards is decided
                                // by the final pinned-page check.
                                getSettingsStore().openHidden(false);
                                break dispatch;
                            }
                            case -1053093346: {
                                if (!normalized.equals("restartactivity")) {
                                    break;
                                }
                                // Restarts the activity directly. The toast at the end is still
                                // issued with the same activity reference afterwards.
                                activity.restartActivity();
                                break dispatch;
                            }
                            case -1008770331: {
                                if (!normalized.equals("orders")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new ShowOrdersTask(this, null), 3);
                                break dispatch;
                            }
                            case -909874811: {
                                if (!normalized.equals("presshometosearch")) {
                                    break;
                                }
                                // Toggles the flag in one call, with a missing key read as false,
                                // so the first run turns it on.
                                SharedPreferences preferences = getSharedPreferences();
                                ContextKt.putBoolean(preferences,
                                        "dralalio.launcher.key.PRESS_HOME_TO_SEARCH",
                                        !preferences.getBoolean("dralalio.launcher.key.PRESS_HOME_TO_SEARCH",
                                        false));
                                break dispatch;
                            }
                            case -902467678: {
                                if (!normalized.equals("signin")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new SignInTask(this, null), 3);
                                break dispatch;
                            }
                            case -891050150: {
                                if (!normalized.equals("survey")) {
                                    break;
                                }
                                // createSurvey receives lifecycleScope, but the task is launched
                                // on the scope of the returned survey, not directly on
                                // lifecycleScope like the other tasks.
                                Repository survey = ((Provider) surveyProvider.getValue())
                                        .createSurvey(lifecycleScope);
                                ShowSurveyTask task = new ShowSurveyTask(survey, null);
                                KoinCoreUtils.launch(survey.scope, null, task, 3);
                                break dispatch;
                            }
                            case -767629477: {
                                normalized.equals("showtodaysagenda");
                                break;
                            }
                            case -759911050: {
                                if (!normalized.equals("installsource")) {
                                    break;
                                }
                                // When DrawableTint.atLeastR is false, the unsupported message is
                                // shown instead, and the command still counts as handled.
                                if (DrawableTint.atLeastR) {
                                    KoinCoreUtils.launch(lifecycleScope, null, new ShowInstallSourceTask(this, null), 3);
                                } else {
                                    AppLaunchErrors.showUnsupported(context);
                                }
                                break dispatch;
                            }
                            case -721534564: {
                                if (!normalized.equals("refreshaccountdata")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new RefreshAccountDataTask(this, null), 3);
                                break dispatch;
                            }
                            case -669312947: {
                                if (!normalized.equals("showprotipbundle")) {
                                    break;
                                }
                                ((TipManager) ((Object) this instanceof ScopedComponent
                                        ? ((ScopedComponent) (Object) this).getScope()
                                        : getKoin().scopeRegistry.rootScope)
                                        .resolve(null, ClassLookup.kotlinClass(TipManager.class), null))
                                        .showTipBundle(false, 16384L);
                                break dispatch;
                            }
                            case -642210744: {
                                if (!normalized.equals("showmostusedappstags")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new ShowMostUsedAppsTagsTask(this, null), 3);
                                break dispatch;
                            }
                            case -506638415: {
                                if (!normalized.equals("checklinks")) {
                                    break;
                                }
                                // Dismissing before showing a dialog is the pattern shared by the
                                // diagnostic commands that display their output through
                                // debugHelper's dialog.
                                getSettingsStore().dismiss();
                                // Domain verification needs the platform level that atLeastS
                                // marks. Below it, a fixed unsupported dialog is shown and the
                                // system service is never queried.
                                if (!DrawableTint.atLeastS) {
                                    dralalio.launcher.dialog.SuggestionDialog.Companion.show(debugHelper.getDialog(),
                                            null, LinksUnsupportedContent.INSTANCE, 3);
                                } else {
                                    Context helperContext = debugHelper.activity;
                                    // Queries verification state for this app's own package. A
                                    // null result shows a separate unavailable dialog instead of
                                    // the host list.
                                    DomainVerificationUserState verificationState = helperContext.getSystemService(DomainVerificationManager.class)
                                            .getDomainVerificationUserState(helperContext.getPackageName());
                                    if (verificationState == null) {
                                        dralalio.launcher.dialog.SuggestionDialog.Companion.show(debugHelper.getDialog(),
                                                null, LinksUnavailableContent.INSTANCE, 3);
                                    } else {
                                        Map<String, Integer> hostToStateMap = verificationState.getHostToStateMap();
                                        // LinkedHashMap keeps the hosts in the order the
                                        // verification map iterates them. Its capacity is sized
                                        // from that map's entry count, so the copy does not have
                                        // to grow while filling.
                                        LinkedHashMap<String, String> linkStates = new LinkedHashMap<>(ListFactory.mapCapacity(hostToStateMap.size()));
                                        for (Map.Entry<String, Integer> entry : hostToStateMap.entrySet()) {
                                            String key = entry.getKey();
                                            Integer state = entry.getValue();
                                            // Maps each host's numeric state to a label: 2 gives
                                            // "verified", 1 gives "selected but unapproved" and 0
                                            // gives "unapproved". Any other value, including null,
                                            // is shown as its String.valueOf text, so a state of 5
                                            // appears as "5".
                                            linkStates.put(key,
                                                    state == null || state.intValue() != 2
                                                    ? state == null || state.intValue() != 1
                                                    ? state == null || state.intValue() != 0
                                                    ? String.valueOf(entry.getValue()) : "unapproved"
                                                    : "selected but unapproved" : "verified");
                                        }
                                        // All hosts are collected first and then shown together in
                                        // one dialog, so an empty host map still opens a dialog
                                        // with no entries.
                                        dralalio.launcher.dialog.SuggestionDialog.Companion.show(debugHelper.getDialog(),
                                                null, new LinkStatesContent(linkStates), 3);
                                    }
                                }
                                break dispatch;
                            }
                            case -438831353: {
                                if (!normalized.equals("removepopupwidgets")) {
                                    break;
                                }
                                ((Gesture) homeWidgetState.getValue()).removePopupWidgets();
                                break dispatch;
                            }
                            case -437885235: {
                                if (!normalized.equals("internalniagaraid")) {
                                    break;
                                }
                                getSettingsStore().dismiss();
                                // Shows the id of the ClassResolver's current work request,
                                // resolved through debugHelper's scope, under a title taken from
                                // resources.
                                CharSequence title = debugHelper.activity.getText(R.string.dialog_get_niagarald_uuid);
                                OverwritingWorkRequest current = ((ClassResolver) ((Object) debugHelper instanceof ScopedComponent
                                        ? ((ScopedComponent) (Object) debugHelper).getScope()
                                        : debugHelper.getKoin().scopeRegistry.rootScope)
                                        .resolve(null, ClassLookup.kotlinClass(ClassResolver.class), null))
                                        .getCurrent();
                                UUID uuid;
                                String idText;
                                // The chained assignments stop at the first null. idText comes
                                // from uuid.toString only when both the current request and its id
                                // exist; otherwise it is "none".
                                if (current == null
                                        || (uuid = current.id) == null
                                        || (idText = uuid.toString()) == null) {
                                    idText = "none";
                                }
                                dralalio.launcher.dialog.SuggestionDialog.Companion.show(debugHelper.getDialog(),
                                        null, new TextDialogContent(title, idText), 3);
                                break dispatch;
                            }
                            case -416447130: {
                                if (!normalized.equals("screenshot")) {
                                    break;
                                }
                                // Constructed with the activity and a Telemetry resolved from this
                                // dispatcher's scope. No reference to the new object is kept here.
                                new ScreenshotTaker(activity,
                                        (Telemetry) ((Object) this instanceof ScopedComponent
                                        ? ((ScopedComponent) (Object) this).getScope()
                                        : getKoin().scopeRegistry.rootScope)
                                        .resolve(null, ClassLookup.kotlinClass(Telemetry.class), null));
                                break dispatch;
                            }
                            case -336109013: {
                                if (!normalized.equals("resetniagarabuttonactions")) {
                                    break;
                                }
                                ((Gesture) homeWidgetState.getValue()).getPrimaryButtonAction()
                                        .setValue(null);
                                ((Gesture) homeWidgetState.getValue()).getSecondaryButtonAction()
                                        .setValue(null);
                                break dispatch;
                            }
                            case -256474311: {
                                if (!normalized.equals("toggleiaautoreplace")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new ToggleIaAutoReplaceTask(this, null), 3);
                                break dispatch;
                            }
                            case -245877110: {
                                if (!normalized.equals("checkvibration")) {
                                    break;
                                }
                                // Works out one of three answers, supported, not supported or
                                // unknown, held as TRUE, FALSE or null in a Boolean.
                                getSettingsStore().dismiss();
                                ViewGroup rootView = activity.getRootLayout();
                                HapticsHelper haptics = (HapticsHelper) ((Object) debugHelper instanceof ScopedComponent
                                        ? ((ScopedComponent) (Object) debugHelper).getScope()
                                        : debugHelper.getKoin().scopeRegistry.rootScope)
                                        .resolve(null, ClassLookup.kotlinClass(HapticsHelper.class), null);
                                Boolean supported;
                                // When DrawableTint reports that vibration effects are
                                // unavailable, the answer is a firm no and the vibrator is never
                                // queried.
                                if (!DrawableTint.vibrationEffectsAvailable) {
                                    supported = Boolean.FALSE;
                                } else if (DrawableTint.atLeastR) {
                                    Vibrator vibrator = haptics.vibrator;
                                    if (vibrator != null) {
                                        // Asks about a single effect id, so a well-formed reply
                                        // has exactly one entry. A reply of any other length is
                                        // treated as unknown.
                                        int[] effects = vibrator.areEffectsSupported(2);
                                        if (effects.length == 1) {
                                            // A reply of 1 maps to supported and 2 to not
                                            // supported. A reply of 0, or any other value, stays
                                            // unknown.
                                            int effectSupport = effects[0];
                                            if (effectSupport != 0) {
                                                if (effectSupport == 1) {
                                                    supported = Boolean.TRUE;
                                                } else if (effectSupport == 2) {
                                                    supported = Boolean.FALSE;
                                                } else {
                                                    supported = null;
                                                }
                                            } else {
                                                supported = null;
                                            }
                                        } else {
                                            supported = null;
                                        }
                                    } else {
                                        supported = null;
                                    }
                                } else {
                                    supported = null;
                                }
                                // An unknown answer falls back to the root view's haptic feedback
                                // setting. If that setting is enabled the answer becomes
                                // supported; if it is disabled the answer stays unknown. This
                                // fallback step therefore never produces "not supported".
                                if (supported == null) {
                                    supported = haptics.isHapticFeedbackEnabled(rootView);
                                    if (!supported) {
                                        supported = null;
                                    }
                                }
                                int messageRes;
                                // Each of the three states selects its own message resource, and
                                // that message is shown in debugHelper's dialog.
                                if (ComponentMatcher.areEqual(supported, Boolean.TRUE)) {
                                    messageRes = R.string.vibration_supported_yes;
                                } else if (ComponentMatcher.areEqual(supported, Boolean.FALSE)) {
                                    messageRes = R.string.vibration_supported_no;
                                } else {
                                    if (supported != null) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    messageRes = R.string.vibration_supported_unknown;
                                }
                                dralalio.launcher.dialog.SuggestionDialog.Companion.show(debugHelper.getDialog(),
                                        null, new MessageDialogContent(messageRes), 3);
                                break dispatch;
                            }
                            case -238853636: {
                                if (!normalized.equals("websearch")) {
                                    break;
                                }
                                // After dismissing, a WebSearchEvent carrying the resolved Widget
                                // is posted onto that same widget's event channel.
                                getSettingsStore().dismiss();
                                Widget webSearch = (Widget) ((Object) this instanceof ScopedComponent
                                        ? ((ScopedComponent) (Object) this).getScope()
                                        : getKoin().scopeRegistry.rootScope)
                                        .resolve(null, ClassLookup.kotlinClass(Widget.class), null);
                                WebSearchEvent event = new WebSearchEvent(webSearch);
                                webSearch.events.post(event);
                                break dispatch;
                            }
                            case -151148932: {
                                if (!normalized.equals("usageid")) {
                                    break;
                                }
                                getSettingsStore().dismiss();
                                dralalio.launcher.dialog.SuggestionDialog.Companion.show(debugHelper.getDialog(),
                                        null, new UsageIdContent(debugHelper), 3);
                                break dispatch;
                            }
                            case -37465825: {
                                // refreshicons and ba both call the icon pack state's refresh.
                                // They differ only in the target: all icons here, and all app
                                // properties for ba.
                                if (!normalized.equals("refreshicons")) {
                                    break;
                                }
                                ((IconPackState) iconPackState.getValue())
                                        .refresh(WidgetUpdate.RefreshTarget.ALL_ICONS);
                                break dispatch;
                            }
                            case -36490761: {
                                if (!normalized.equals("sendchangelognotification")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new SendChangelogNotificationTask(this, null), 3);
                                break dispatch;
                            }
                            case -514019: {
                                if (!normalized.equals("externalcheck")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new ExternalCheckTask(this, null), 3);
                                break dispatch;
                            }
                            case 3135: {
                                if (!normalized.equals("ba")) {
                                    break;
                                }
                                ((IconPackState) iconPackState.getValue())
                                        .refresh(WidgetUpdate.RefreshTarget.APP_ALL_PROPERTIES);
                                break dispatch;
                            }
                            case 111277: {
                                // Clears the stored purchase state before launching a purchase
                                // with FeatureFlags.UNKNOWN, so the purchase flow starts from a
                                // cleared state.
                                if (!normalized.equals("pro")) {
                                    break;
                                }
                                ((PurchaseController) billingState.getValue())
                                        .clearPurchaseState();
                                ((PurchaseController) billingState.getValue())
                                        .launchPurchase(null, FeatureFlags.UNKNOWN);
                                break dispatch;
                            }
                            case 3079651: {
                                if (!normalized.equals("demo")) {
                                    break;
                                }
                                ((DemoController) demoState.getValue()).start();
                                break dispatch;
                            }
                            case 21116443: {
                                if (!normalized.equals("onboarding")) {
                                    break;
                                }
                                ((OnboardingController) onboardingState.getValue()).show(true);
                                break dispatch;
                            }
                            case 36854268: {
                                if (!normalized.equals("googlequicksearch")) {
                                    break;
                                }
                                // Builds button action 4 through the home state's action factory
                                // and sets it as the view model's secondary button action.
                                ButtonActionRegistry buttonActions = getSettingsStore()
                                        .getHomeState().buttonActions;
                                ButtonAction action = buttonActions.actionFactory.create(4);
                                buttonActions.viewModel.getSecondaryButtonAction()
                                        .setValue(action);
                                break dispatch;
                            }
                            case 74594787: {
                                if (!normalized.equals("ignoreallpurchases")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new IgnoreAllPurchasesTask(this, null), 3);
                                break dispatch;
                            }
                            case 127758529: {
                                if (!normalized.equals("weathertime")) {
                                    break;
                                }
                                getSettingsStore().dismiss();
                                dralalio.launcher.dialog.SuggestionDialog.Companion.show(debugHelper.getDialog(),
                                        null, new WeatherTimeContent(debugHelper), 3);
                                break dispatch;
                            }
                            case 177588420: {
                                if (!normalized.equals("restorepurchases")) {
                                    break;
                                }
                                ((PurchaseController) billingState.getValue()).restorePurchases();
                                break dispatch;
                            }
                            case 460393508: {
                                if (!normalized.equals("showmorningmodesurvey")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new ShowMorningModeSurveyTask(this, null), 3);
                                break dispatch;
                            }
                            case 667619539: {
                                if (!normalized.equals("ignorepurchase")) {
                                    break;
                                }
                                getSettingsStore().dismiss();
                                dralalio.launcher.dialog.SuggestionDialog.Companion.show(debugHelper.getDialog(),
                                        null, new IgnorePurchaseContent(debugHelper),
                                        3);
                                break dispatch;
                            }
                            case 803069729: {
                                if (!normalized.equals("analyticsid")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new ShowAnalyticsIdTask(this, null), 3);
                                break dispatch;
                            }
                            case 811937140: {
                                if (!normalized.equals("uploadusagereport")) {
                                    break;
                                }
                                // Stores the next report time as seven days before now, that is
                                // now minus 604,800,000 ms, so the stored due time already lies in
                                // the past. A one-off upload is then enqueued.
                                UsageReport usageReport = (UsageReport) usageReportState.getValue();
                                long updateTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7L);
                                SharedPreferences.Editor editor = usageReport.preferences.edit();
                                editor.putLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME", updateTime);
                                editor.apply();
                                OneTimeWork request = (OneTimeWork) new OneTimeWork.Builder(UsageReportUploadWorker.class)
                                        .build();
                                WorkScheduler scheduler = WorkScheduler.getInstance(activity);
                                // Enqueued under a fixed unique name, so repeated runs of the
                                // command target the same unique work rather than unrelated
                                // requests.
                                scheduler.enqueueUniqueWork("UsageReportUploadWork.OneTime",
                                        Collections.singletonList(request));
                                break dispatch;
                            }
                            case 869085183: {
                                if (!normalized.equals("installationtoken")) {
                                    break;
                                }
                                getSettingsStore().dismiss();
                                Object lock = InstallationService.lock;
                                // checkAlive is called on the default AppInstance before the
                                // component lookup. The token is fetched with true, and the result
                                // is delivered to a DebugCallback bound to debugHelper.
                                AppInstance app = AppInstance.getDefault();
                                app.checkAlive();
                                ((InstallationService) app.components.lookup(InstallationApi.class))
                                        .fetchToken(true)
                                        .addCompletionListener(new DebugCallback(2,
                                        debugHelper));
                                break dispatch;
                            }
                            case 1025385218: {
                                if (!normalized.equals("crashid")) {
                                    break;
                                }
                                getSettingsStore().dismiss();
                                // The crash reporter is resolved through debugHelper's scope, and
                                // its user id is shown under a fixed title.
                                String crashUserId = ((CrashReporter) ((Object) debugHelper instanceof ScopedComponent
                                        ? ((ScopedComponent) (Object) debugHelper).getScope()
                                        : debugHelper.getKoin().scopeRegistry.rootScope)
                                        .resolve(null, ClassLookup.kotlinClass(CrashReporter.class), null))
                                        .getUserId();
                                dralalio.launcher.dialog.SuggestionDialog.Companion.show(debugHelper.getDialog(),
                                        null, new TextDialogContent("My User ID for Crashes", crashUserId), 3);
                                break dispatch;
                            }
                            case 1073733049: {
                                if (!normalized.equals("uploadicons")) {
                                    break;
                                }
                                // Follows the same unique-work pattern as the usage report upload,
                                // under its own name, but without writing any preference first.
                                OneTimeWork request = (OneTimeWork) new OneTimeWork.Builder(CustomIconUploadWorker.class)
                                        .build();
                                WorkScheduler scheduler = WorkScheduler.getInstance(activity);
                                scheduler.enqueueUniqueWork("CustomIconUploadWork.OneTime",
                                        Collections.singletonList(request));
                                break dispatch;
                            }
                            case 1098168578: {
                                if (!normalized.equals("clearlocation")) {
                                    break;
                                }
                                ((LocationTracker) ((Object) this instanceof ScopedComponent
                                        ? ((ScopedComponent) (Object) this).getScope()
                                        : getKoin().scopeRegistry.rootScope)
                                        .resolve(null, ClassLookup.kotlinClass(LocationTracker.class),
                                        null)).clear();
                                break dispatch;
                            }
                            case 1152977669: {
                                if (!normalized.equals("showonboardingtipbundle")) {
                                    break;
                                }
                                ((TipManager) ((Object) this instanceof ScopedComponent
                                        ? ((ScopedComponent) (Object) this).getScope()
                                        : getKoin().scopeRegistry.rootScope)
                                        .resolve(null, ClassLookup.kotlinClass(TipManager.class), null))
                                        .showTipBundle(false, 64L);
                                break dispatch;
                            }
                            case 1218826046: {
                                if (!normalized.equals("nextalarm")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new ShowNextAlarmTask(this, null), 3);
                                break dispatch;
                            }
                            case 1272354024: {
                                if (!normalized.equals("notifications")) {
                                    break;
                                }
                                ((dralalio.launcher.notification.NotificationPromptPresenter) ((Object) this instanceof ScopedComponent
                                        ? ((ScopedComponent) (Object) this).getScope()
                                        : getKoin().scopeRegistry.rootScope)
                                        .resolve(null,
                                        ClassLookup.kotlinClass(dralalio.launcher.notification.NotificationPromptPresenter.class),
                                        null)).show();
                                break dispatch;
                            }
                            case 1362765707: {
                                if (!normalized.equals("togglesearchfab")) {
                                    break;
                                }
                                // Flips toolbarEnabled and sets or clears the icon to match. The
                                // new flag is then written under KEY_TOOLBAR, and listeners are
                                // notified only after that, so they see the flag and the icon
                                // already updated together.
                                SearchFabState searchFab = getSettingsStore().getSearchFabState();
                                // the search icon is only created when the toolbar gets switched off
                                searchFab.fabIcon = !(searchFab.toolbarEnabled ^= true)
                                        ? new DrawableIcon(searchFab.context, R.drawable.ic_search_24dp) : null;
                                SharedPreferences.Editor editor = searchFab.preferences.edit();
                                editor.putBoolean("KEY_TOOLBAR", searchFab.toolbarEnabled);
                                editor.apply();
                                searchFab.listeners.notifyChanged(searchFab);
                                break dispatch;
                            }
                            case 1753355783: {
                                if (!normalized.equals("legacycalendar")) {
                                    break;
                                }
                                SharedPreferences preferences = getSharedPreferences();
                                // A missing key reads as false, so the first run stores true and
                                // each later run inverts it.
                                boolean openDirectly = preferences.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY",
                                        false);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", !openDirectly);
                                editor.apply();
                                break dispatch;
                            }
                            case 1843054193: {
                                normalized.equals("shownldicons");
                                break;
                            }
                            case 1846305245: {
                                if (!normalized.equals("newyear")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new NewYearTask(this, null), 3);
                                break dispatch;
                            }
                            case 1853157223: {
                                if (!normalized.equals("morningmode")) {
                                    break;
                                }
                                // Dismisses first, then activates the resolved
                                // MorningModeController and passes it lifecycleScope.
                                getSettingsStore().dismiss();
                                ((MorningModeController) ((Object) this instanceof ScopedComponent
                                        ? ((ScopedComponent) (Object) this).getScope()
                                        : getKoin().scopeRegistry.rootScope)
                                        .resolve(null, ClassLookup.kotlinClass(MorningModeController.class),
                                        null)).activate(lifecycleScope);
                                break dispatch;
                            }
                            case 1919070660: {
                                if (!normalized.equals("togglematerialyou")) {
                                    break;
                                }
                                SharedPreferences preferences = getSharedPreferences();
                                // Unlike the other toggles, this key defaults to true, so the
                                // first run writes false. commit writes synchronously, so the new
                                // value is stored before AppNavigator.restartApp runs.
                                boolean useMaterialYou = !preferences.getBoolean("dralalio.launcher.key.USE_MATERIAL_YOU_COLORS",
                                        true);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putBoolean("dralalio.launcher.key.USE_MATERIAL_YOU_COLORS", useMaterialYou);
                                editor.commit();
                                AppNavigator.restartApp(activity);
                                break dispatch;
                            }
                            case 2047410822: {
                                if (!normalized.equals("showbackendsimilaricons")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new ShowBackendSimilarIconsTask(this, null), 3);
                                break dispatch;
                            }
                            case 2088279153: {
                                if (!normalized.equals("signout")) {
                                    break;
                                }
                                KoinCoreUtils.launch(lifecycleScope, null, new SignOutTask(this, null), 3);
                                break dispatch;
                            }
                            default:
                                break;
                        }
                        handled = false;
                    }
                }
            }
            // Reached on every path except the blocked-input return and a thrown exception.
            if (handled) {
                // Compares the pinned page captured before dispatch with the current one. dismiss
                // runs only when they are equal, so a command that changed the pinned page does
                // not get dismissed here.
                if (ComponentMatcher.areEqual(pinned, getSettingsStore().getPinned())) {
                    getSettingsStore().dismiss();
                }
                // Short toast confirming the command ran. It is shown for every handled command,
                // including those whose work continues in a launched task.
                Toast.makeText(activity, "\ud83d\udca1", 0).show();
            } else if (showUnknownDialog) {
                // Shown only when the caller asked for it. The dialog receives the original
                // command text, not the normalised form, so it shows exactly what was typed.
                dralalio.launcher.dialog.SuggestionDialog.Companion.show((dralalio.launcher.dialog.SuggestionDialog) commandDialog.getValue(),
                        null, new SecretCommandErrorAction(command), 3);
            }
            return handled;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method as the same object. rethrow never
            // returns; the throw keyword here only marks the catch block as ending abruptly.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument unchanged. The cast to the type variable T is erased at run time, so
     * checked exceptions pass through without being declared or wrapped, and no RuntimeException
     * is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no members; it exists only as the type of the static Companion field.
     */
    public static final class Companion {}
}
