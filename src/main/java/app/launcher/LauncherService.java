/*
 * Declares the launcher's access to apps, shortcuts and user profiles. It covers listing
 * activities, packages and shortcuts, starting shortcuts and activities, and showing app details.
 * It also covers loading shortcut icons and drawables, enabling packages, clearing a cache and
 * registering for shortcut changes. It holds only signatures, so behaviour and threading depend on
 * each implementation.
 */
package app.launcher;

import android.content.IntentSender;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public interface LauncherService {

    /**
     * One value goes with each package set given to ShortcutChangeRegistrar.register, telling an
     * insert-or-update apart from three separate removal kinds.
     */
    enum ChangeType {
        UPSERT,
        REMOVE_DISABLE,
        REMOVE_HIDE,
        REMOVE_DELETE
    }

    /**
     * Receives only the affected PackageUser set and no ChangeType, unlike
     * ShortcutChangeRegistrar, which gets both.
     */
    interface ShortcutChangeCallback {
        void onShortcutsChanged(Set<PackageUser> affectedPackages);
    }

    interface ShortcutChangeRegistrar {
        void register(Set<PackageUser> packages, ChangeType changeType);
    }

    void addListener(ShortcutChangeRegistrar callback);

    void addShortcutChangeCallback(ShortcutChangeCallback callback);

    void clearCache();

    /**
     * An icon is looked up by user, package and shortcut id together, so the same id under another
     * package or profile is a different lookup.
     */
    ShortcutIcon getShortcutIcon(
            UserHandle user,
            String packageName,
            String shortcutId);

    void startShortcut(
            String packageName,
            String id,
            Rect sourceBounds,
            Bundle startActivityOptions,
            UserHandle user);

    void startActivity(
            UserProfile userInfo,
            String name,
            Rect sourceBounds,
            Bundle startActivityOptions);

    void showAppDetails(
            ActivityTarget target,
            Rect sourceBounds,
            Bundle startActivityOptions);

    void setEnabled(
            UserProfile userInfo,
            String packageName,
            boolean isEnabled);

    ArrayList getPinnedShortcuts(UserHandle user);

    IntentSender getPendingIntent(LauncherActivityInfo info);

    LauncherActivityInfo getActivityInfo(ActivityTarget target);

    Collection<LauncherActivityInfo> getActivityList(UserProfile user);

    Collection<LauncherActivityInfo> getActivityListAll();

    ArrayList getInstalledPackages();

    ArrayList getShortcutConfigActivities();

    ArrayList getShortcutsForPackage(String packageName, UserHandle user);

    Collection getShortcuts(ImageLoader loader);

    ArrayList getUserProfiles();

    boolean isAvailable();

    Drawable getShortcutDrawable(ShortcutInfo shortcutInfo, int resSize);
}
