/*
 * Compares the stored activity rows with the activities the system now reports for each package
 * and user key in the given set, and reports the outcome to a listener. For each key it merges the
 * live activity list and the database rows into one map keyed by class name. Rows with no live
 * activity get an ActivityEvent. Live activities with no row are built fresh. Entries present on
 * both sides are rebuilt only when UpdateChecker says so, and before such an update the package's
 * shortcut records are enqueued on a transaction and reported as removed.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class PackageUpdateProcessor extends DatabaseTask {
    public final TransactionFactory transactionFactory;
    public final Set<ShortcutKey> packages;
    public final PackageManager packageManager;
    public final LauncherService launcherApps;
    public final SharedPreferences preferences;
    public final UserRepository userRepository;
    public final Clock clock;

    /**
     * Joins the live and stored sides of one activity class. At least one side is set, and
     * dbActivity is filled in later when a matching row is found.
     */
    public static final class ActivityPair {
        public DbActivity dbActivity;
        public final LauncherActivityInfo launcherInfo;

        public ActivityPair(LauncherActivityInfo launcherInfo, DbActivity dbActivity) {
            this.launcherInfo = launcherInfo;
            this.dbActivity = dbActivity;
        }
    }

    public PackageUpdateProcessor(
            Set<ShortcutKey> packages,
            LauncherService launcherApps,
            CoroutineScopeHolder scopeHolder,
            CursorHandle cursorHandle,
            Database database,
            UserRepository userRepository,
            Clock clock,
            TransactionFactory transactionFactory,
            PackageManager packageManager,
            SharedPreferences preferences) {
        super(scopeHolder, cursorHandle, database, 4);
        this.packages = packages;
        this.launcherApps = launcherApps;
        this.userRepository = userRepository;
        this.clock = clock;
        this.transactionFactory = transactionFactory;
        this.packageManager = packageManager;
        this.preferences = preferences;
    }

    @Override
    public final Object process(CursorHandle.Listener listener) {
        Database database = this.database;
        DbAccess dbAccess = database.getDbAccess();
        // The factory is created lazily, so a run where no activity needs building never builds
        // it.
        final LazyItem lazy = CoroutineLauncher.lazy(3, new FactoryProvider(this));
        UserRepository userRepository = this.userRepository;
        Settings2.Settings settings = userRepository.getSettings();
        SharedPreferences preferences = this.preferences;
        // Read once per run and passed to every update check as the last-update time.
        long lastUpdate = TimeUtils.timeProvider.getLastUpdate(preferences);
        // LinkedHashMap keeps insertion order, so live activities are handled in the order the
        // system returned them, followed by rows with no live match.
        LinkedHashMap<String, ActivityPair> linkedHashMap = new LinkedHashMap<>();
        for (ShortcutKey shortcutKey : this.packages) {
            // The same map is reused for every key and cleared here, so pairs from one package
            // never leak into the next.
            linkedHashMap.clear();
            String packageName = shortcutKey.name;
            long userId = shortcutKey.userId;
            UserHandle userHandle = userRepository.getUserHandle(userId);
            PackageInfo packageInfo = PackageUtils.getPackageInfo(this.packageManager, packageName);
            // A package with no PackageInfo is reported and skipped, and its stored rows are left
            // untouched for this run.
            if (packageInfo == null) {
                ErrorReporter2.report(new IllegalStateException("package info for *** not found"));
            } else {
                PackageHandle packageHandle = new PackageHandle(packageName, userHandle);
                List<DbActivity> activities = dbAccess.getActivities(packageName, userId);
                for (LauncherActivityInfo launcherActivityInfo : this.launcherApps.getActivityList(packageHandle)) {
                    linkedHashMap.put(launcherActivityInfo.getComponentName().getClassName(), new ActivityPair(launcherActivityInfo, null));
                }
                // Rows matching a live class name complete that pair. Unmatched rows become pairs
                // with no live activity, which marks them as gone from the system.
                for (DbActivity dbActivity : activities) {
                    ActivityPair activityPair = linkedHashMap.get(dbActivity.className);
                    if (activityPair == null) {
                        linkedHashMap.put(dbActivity.className, new ActivityPair(null, dbActivity));
                    } else {
                        activityPair.dbActivity = dbActivity;
                    }
                }
                for (ActivityPair activityPair : linkedHashMap.values()) {
                    DbActivity dbActivity = activityPair.dbActivity;
                    LauncherActivityInfo launcherActivityInfo = activityPair.launcherInfo;
                    if (dbActivity == null || launcherActivityInfo == null) {
                        if (dbActivity != null) {
                            // The stored activity no longer has a live counterpart, so only its
                            // row id is sent, with 0 as the second value.
                            listener.onEvent(new ActivityEvent(dbActivity.id, 0));
                        } else if (launcherActivityInfo != null) {
                            // A new live activity with no stored row is built from scratch, with
                            // no existing record and true as the last flag.
                            listener.onUpdated(((ActivityFactory) lazy.getValue()).create(launcherActivityInfo, packageInfo, null, true));
                        } else {
                            // Both sides null does not fit any case, so the pair is rejected with
                            // an exception.
                            throw new SwitchCaseException(activityPair);
                        }
                    } else {
                        // For example, if isUpdateNeeded returns false, only a log line is written
                        // and the stored row stays as it is.
                        if (!UpdateChecker.Companion.isUpdateNeeded(dbActivity, packageInfo, userHandle, settings, lastUpdate, true)) {
                            Logger.INSTANCE.log(StringHelper.concat("Skipping update of an activity of ", packageName, '.'));
                        } else {
                            // The existing row is passed in so the rebuilt activity can start from
                            // it. The log line then shows how its flags changed.
                            DbActivity create = ((ActivityFactory) lazy.getValue()).create(launcherActivityInfo, packageInfo, dbActivity, false);
                            Logger.INSTANCE.log("update " + create.getLabel() + ": flags=" + dbActivity.flags + "->" + create.flags);
                            // Collect the shortcuts that belong to this package.
                            Iterable shortcuts = this.dao.getShortcuts();
                            List<ShortcutEntry> matching = new ArrayList<>();
                            // Shortcuts are matched by PackageHandle, which combines package name
                            // and user, so the same package under another user is not touched.
                            for (Object entry : shortcuts) {
                                if (Checks.areEqual(((ShortcutEntry) entry).packageHandle, packageHandle)) {
                                    matching.add((ShortcutEntry) entry);
                                }
                            }
                            if (!matching.isEmpty()) {
                                // A transaction is opened only when at least one shortcut matches.
                                Transaction begin = this.transactionFactory.begin();
                                ShortcutDao shortcutDao = database.getShortcutDao();
                                for (ShortcutEntry shortcutEntry : matching) {
                                    ShortcutRecord shortcutRecord = shortcutDao.getRecord(shortcutEntry.target.id);
                                    // A shortcut whose target has no stored record is skipped.
                                    if (shortcutRecord != null) {
                                        Transaction.enqueue(begin, shortcutRecord);
                                        listener.onRemoved(shortcutRecord);
                                    }
                                }
                            }
                            // The listener gets the rebuilt activity after any shortcut removals
                            // for its package.
                            listener.onUpdated(create);
                        }
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
