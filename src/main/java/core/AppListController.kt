package core

import android.content.ComponentName
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.graphics.Rect
import android.os.UserHandle
import app.launcher.ActivityTarget
import app.launcher.AppInfoTarget
import app.launcher.AppKey
import app.launcher.AppSection
import app.launcher.CursorHandle
import app.launcher.IconEnvironment
import app.launcher.InstalledAppItem
import app.launcher.LauncherService
import app.launcher.MusicCategory
import app.launcher.TextItem
import app.launcher.UserProfile

/**
 * The launchable apps of every user profile, read through the LauncherService contract, and the
 * part of them matching the typed query.
 */
class AppListController(
    private val context: Context,
    private val launcherService: LauncherService,
    private val iconCache: IconCache,
    private val currentApps: CursorHandle
) : AppSection.Host {
    override fun getContext() = context
    override fun getSource() = launcherService

    /** The app list's music section; typing its title shows its apps first. */
    val music = MusicCategory(true, AppSection.Params(this))

    /** One launchable activity: its entry (the activity's label and icon) and its component. */
    class AppItem(val entry: InstalledAppItem, val component: ComponentName, val user: UserHandle) {
        val label: String get() = entry.getLabel().toString()
    }

    private val iconEnvironment = IconEnvironment(context)

    var apps: List<AppItem> = emptyList()
        private set

    /** Reads the launchable activities again, sorted by label; they become the current app list. */
    fun reload(): List<AppItem> {
        val items = launcherService.getActivityListAll().map { info -> toItem(info) }
        apps = items.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.label })
        currentApps.setTargets(targets())
        return apps
    }

    private fun toItem(info: LauncherActivityInfo): AppItem {
        // The app's info with the activity's own label and icon.
        val activity = context.packageManager.getActivityInfo(info.componentName, 0)
        val app = ApplicationInfo(info.applicationInfo).apply {
            nonLocalizedLabel = activity.loadLabel(context.packageManager)
            icon = activity.iconResource
        }
        val entry = InstalledAppItem(app, context.packageManager, info.user, iconEnvironment)
        return AppItem(entry, info.componentName, info.user)
    }

    private fun targets() = apps.map {
        AppInfoTarget(AppKey(it.component.packageName, it.user), ActivityTarget(it.component, it.user), it.label, AppInfoTarget.flagsOf(it.entry.appInfo))
    }

    /** The apps whose label holds the query, ignoring case; all of them for a blank query. */
    fun filter(query: String?): List<AppItem> {
        val q = query?.trim().orEmpty()
        if (q.isEmpty()) return apps
        val matches = apps.filter { it.label.contains(q, ignoreCase = true) }
        return if (q.equals((music.headerItems[0] as TextItem).title.toString(), true)) (section(music) + matches).distinct() else matches
    }

    /** The apps the section keeps, in its order. */
    fun section(section: AppSection) = section.filterApps(ArrayList(targets())).mapNotNull { t -> apps.find { it.component == (t as? AppInfoTarget)?.activity?.componentName } }

    fun iconOf(item: AppItem) = iconCache.getIcon(item.entry, item.component)

    /** Starts the app's activity, growing from the given bounds. */
    fun launch(item: AppItem, sourceBounds: Rect?) {
        item.entry.touch()
        launcherService.startActivity(
            UserProfile.of(item.component.packageName, item.user),
            item.component.flattenToString(),
            sourceBounds,
            null
        )
    }

    /** Opens the system's details page of the app. */
    fun showDetails(item: AppItem, sourceBounds: Rect?) {
        launcherService.showAppDetails(app.launcher.ActivityTarget(item.component, item.user), sourceBounds, null)
    }
}
