package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import android.provider.Settings;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * LauncherService over Android's LauncherApps (activities and shortcuts of every profile) and the
 * PackageManager. Activities of the own profile are started with a plain launch intent; other
 * profiles go through LauncherApps.
 */
public final class LauncherServiceImpl implements LauncherService {
    public final Context context;
    public final LauncherApps launcherApps;
    public final PackageManager packageManager;
    public final UserManager userManager;
    public final CopyOnWriteArrayList<ShortcutChangeRegistrar> registrars = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<ShortcutChangeCallback> shortcutCallbacks = new CopyOnWriteArrayList<>();
    private boolean callbackRegistered;

    public LauncherServiceImpl(Context context) {
        this.context = context;
        this.launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        this.packageManager = context.getPackageManager();
        this.userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
    }

    @Override
    public void addListener(ShortcutChangeRegistrar callback) {
        registrars.add(callback);
        ensureCallback();
    }

    @Override
    public void addShortcutChangeCallback(ShortcutChangeCallback callback) {
        shortcutCallbacks.add(callback);
        ensureCallback();
    }

    @Override
    public void clearCache() {
        iconCache.clear();
    }

    private final java.util.Map<String, ShortcutIcon> iconCache = new java.util.concurrent.ConcurrentHashMap<>();

    @Override
    public ShortcutIcon getShortcutIcon(UserHandle user, String packageName, String shortcutId) {
        String key = user + "/" + packageName + "/" + shortcutId;
        ShortcutIcon cached = iconCache.get(key);
        if (cached != null) {
            return cached;
        }
        List<ShortcutInfo> shortcuts = queryShortcuts(packageName, Collections.singletonList(shortcutId), null, user,
                LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        if (shortcuts.isEmpty()) {
            return null;
        }
        ShortcutInfo info = shortcuts.get(0);
        int density = context.getResources().getDisplayMetrics().densityDpi;
        ShortcutIcon icon = new ShortcutIcon(info, getShortcutDrawable(info, density));
        iconCache.put(key, icon);
        return icon;
    }

    @Override
    public void startShortcut(String packageName, String id, Rect sourceBounds, Bundle startActivityOptions, UserHandle user) {
        launcherApps.startShortcut(packageName, id, sourceBounds, startActivityOptions, user != null ? user : Process.myUserHandle());
    }

    @Override
    public void startActivity(UserProfile userInfo, String name, Rect sourceBounds, Bundle startActivityOptions) {
        ComponentName component = ComponentName.unflattenFromString(name);
        if (component == null) {
            component = new ComponentName(userInfo.getPackageName(), name);
        }
        UserHandle user = userInfo.getUserHandle();
        if (user == null || user.equals(Process.myUserHandle())) {
            Intent intent = new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER)
                    .setComponent(component)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.setSourceBounds(sourceBounds);
            context.startActivity(intent, startActivityOptions);
        } else {
            launcherApps.startMainActivity(component, user, sourceBounds, startActivityOptions);
        }
    }

    @Override
    public void showAppDetails(ActivityTarget target, Rect sourceBounds, Bundle startActivityOptions) {
        UserHandle user = target.user;
        if (user == null || user.equals(Process.myUserHandle())) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", target.componentName.getPackageName(), null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setSourceBounds(sourceBounds);
            context.startActivity(intent, startActivityOptions);
        } else {
            launcherApps.startAppDetailsActivity(target.componentName, user, sourceBounds, startActivityOptions);
        }
    }

    @Override
    public void setEnabled(UserProfile userInfo, String packageName, boolean isEnabled) {
        packageManager.setApplicationEnabledSetting(packageName,
                isEnabled ? PackageManager.COMPONENT_ENABLED_STATE_DEFAULT : PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, 0);
        Set<PackageUser> changed = Collections.singleton(new PackageUser(packageName, userInfo.getUserHandle()));
        for (ShortcutChangeRegistrar registrar : registrars) {
            registrar.register(changed, isEnabled ? ChangeType.UPSERT : ChangeType.REMOVE_DISABLE);
        }
    }

    @Override
    public ArrayList getPinnedShortcuts(UserHandle user) {
        return new ArrayList<>(queryShortcuts(null, null, null, user, LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED));
    }

    @Override
    public IntentSender getPendingIntent(LauncherActivityInfo info) {
        return launcherApps.getShortcutConfigActivityIntent(info);
    }

    @Override
    public LauncherActivityInfo getActivityInfo(ActivityTarget target) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(target.componentName);
        LauncherActivityInfo info = launcherApps.resolveActivity(intent, target.user != null ? target.user : Process.myUserHandle());
        if (info != null) {
            return info;
        }
        for (LauncherActivityInfo candidate : getActivityList(UserProfile.of(target.componentName.getPackageName(), target.user))) {
            if (candidate.getComponentName().equals(target.componentName)) {
                return candidate;
            }
        }
        return null;
    }

    @Override
    public Collection<LauncherActivityInfo> getActivityList(UserProfile user) {
        UserHandle handle = user.getUserHandle() != null ? user.getUserHandle() : Process.myUserHandle();
        String packageName = user.getPackageName();
        List<LauncherActivityInfo> list = launcherApps.getActivityList(packageName, handle);
        if ((list == null || list.isEmpty()) && handle.equals(Process.myUserHandle())) {
            list = queryLauncherActivities(packageName, handle);
        }
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    @Override
    public Collection<LauncherActivityInfo> getActivityListAll() {
        ArrayList<LauncherActivityInfo> all = new ArrayList<>();
        for (UserHandle user : profiles()) {
            all.addAll(getActivityList(UserProfile.of(user)));
        }
        return all;
    }

    @Override
    public ArrayList getInstalledPackages() {
        Set<PackageUser> packages = new java.util.LinkedHashSet<>();
        for (LauncherActivityInfo info : getActivityListAll()) {
            packages.add(new PackageUser(info.getComponentName().getPackageName(), info.getUser()));
        }
        return new ArrayList<>(packages);
    }

    @Override
    public ArrayList getShortcutConfigActivities() {
        ArrayList<LauncherActivityInfo> list = new ArrayList<>();
        for (UserHandle user : profiles()) {
            List<LauncherActivityInfo> configs = launcherApps.getShortcutConfigActivityList(null, user);
            if (configs != null) {
                list.addAll(configs);
            }
        }
        return list;
    }

    @Override
    public ArrayList getShortcutsForPackage(String packageName, UserHandle user) {
        return new ArrayList<>(queryShortcuts(packageName, null, null, user,
                LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED));
    }

    @Override
    public Collection getShortcuts(ImageLoader loader) {
        return queryShortcuts(loader.packageName, loader.shortcutIds, loader.activity, loader.user, loader.queryFlags);
    }

    @Override
    public ArrayList getUserProfiles() {
        return new ArrayList<>(profiles());
    }

    @Override
    public boolean isAvailable() {
        try {
            return launcherApps.hasShortcutHostPermission();
        } catch (SecurityException | IllegalStateException e) {
            return false;
        }
    }

    @Override
    public Drawable getShortcutDrawable(ShortcutInfo shortcutInfo, int resSize) {
        return launcherApps.getShortcutIconDrawable(shortcutInfo, resSize);
    }

    private List<UserHandle> profiles() {
        List<UserHandle> profiles = userManager != null ? userManager.getUserProfiles() : null;
        if (profiles == null || profiles.isEmpty()) {
            return Collections.singletonList(Process.myUserHandle());
        }
        return profiles;
    }

    private List<ShortcutInfo> queryShortcuts(String packageName, List<String> ids, ComponentName activity, UserHandle user, int flags) {
        if (!isAvailable()) {
            return new ArrayList<>();
        }
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
        query.setQueryFlags(flags);
        if (packageName != null) {
            query.setPackage(packageName);
            if (ids != null) {
                query.setShortcutIds(ids);
            }
        }
        if (activity != null) {
            query.setActivity(activity);
        }
        try {
            List<ShortcutInfo> result = launcherApps.getShortcuts(query, user != null ? user : Process.myUserHandle());
            return result == null ? new ArrayList<>() : result;
        } catch (SecurityException | IllegalStateException e) {
            return new ArrayList<>();
        }
    }

    /**
     * The launchable activities of the own profile as the PackageManager lists them, for when
     * LauncherApps answers nothing (as under a test framework that only fills the package manager).
     */
    private List<LauncherActivityInfo> queryLauncherActivities(String packageName, UserHandle user) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        List<ResolveInfo> resolved = packageManager.queryIntentActivities(intent, 0);
        ArrayList<LauncherActivityInfo> list = new ArrayList<>();
        if (resolved == null) {
            return list;
        }
        try {
            Class<?> internalClass = Class.forName("android.content.pm.LauncherActivityInfoInternal");
            Class<?> statesClass = Class.forName("android.content.pm.IncrementalStatesInfo");
            Constructor<?> internalCtor = internalClass.getConstructor(ActivityInfo.class, statesClass, UserHandle.class);
            Constructor<LauncherActivityInfo> ctor = LauncherActivityInfo.class.getDeclaredConstructor(Context.class, internalClass);
            ctor.setAccessible(true);
            for (ResolveInfo info : resolved) {
                if (info.activityInfo == null) {
                    continue;
                }
                list.add(ctor.newInstance(context, internalCtor.newInstance(info.activityInfo, null, user)));
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // This platform builds LauncherActivityInfo differently; only LauncherApps can list.
        }
        return list;
    }

    private synchronized void ensureCallback() {
        if (callbackRegistered) {
            return;
        }
        callbackRegistered = true;
        launcherApps.registerCallback(new LauncherApps.Callback() {
            @Override
            public void onPackageRemoved(String packageName, UserHandle user) {
                notifyRegistrars(new String[]{packageName}, user, ChangeType.REMOVE_DELETE);
            }

            @Override
            public void onPackageAdded(String packageName, UserHandle user) {
                notifyRegistrars(new String[]{packageName}, user, ChangeType.UPSERT);
            }

            @Override
            public void onPackageChanged(String packageName, UserHandle user) {
                notifyRegistrars(new String[]{packageName}, user, ChangeType.UPSERT);
            }

            @Override
            public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
                notifyRegistrars(packageNames, user, ChangeType.UPSERT);
            }

            @Override
            public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
                if (!replacing) {
                    notifyRegistrars(packageNames, user, ChangeType.REMOVE_HIDE);
                }
            }

            @Override
            public void onPackagesSuspended(String[] packageNames, UserHandle user) {
                notifyRegistrars(packageNames, user, ChangeType.REMOVE_DISABLE);
            }

            @Override
            public void onPackagesUnsuspended(String[] packageNames, UserHandle user) {
                notifyRegistrars(packageNames, user, ChangeType.UPSERT);
            }

            @Override
            public void onShortcutsChanged(String packageName, List<ShortcutInfo> shortcuts, UserHandle user) {
                clearCache();
                Set<PackageUser> changed = Collections.singleton(new PackageUser(packageName, user));
                for (ShortcutChangeCallback callback : shortcutCallbacks) {
                    callback.onShortcutsChanged(changed);
                }
            }
        }, new Handler(Looper.getMainLooper()));
    }

    private void notifyRegistrars(String[] packageNames, UserHandle user, ChangeType type) {
        Set<PackageUser> changed = new HashSet<>();
        for (String packageName : packageNames) {
            changed.add(new PackageUser(packageName, user));
        }
        for (ShortcutChangeRegistrar registrar : registrars) {
            registrar.register(changed, type);
        }
    }
}
