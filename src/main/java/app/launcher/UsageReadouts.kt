package app.launcher

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import kotlin.Pair

/** Reads app usage and app categories for the usage read-out commands. */
object UsageReadouts {
    const val DAY_MS = 24L * 60 * 60 * 1000

    /** Foreground time per package between [from] and [to], longest first. */
    fun foregroundTimes(context: Context, from: Long, to: Long): List<Pair<String, Long>> {
        val usage = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return emptyList()
        return usage.queryAndAggregateUsageStats(from, to)
            .map { (pkg, stats) -> pkg to stats.totalTimeInForeground }
            .filter { it.second > 0 }
            .sortedByDescending { it.second }
    }

    fun formatTimes(times: List<Pair<String, Long>>, none: CharSequence): CharSequence =
        if (times.isEmpty()) none
        else times.joinToString("\n") { (pkg, ms) -> "$pkg: ${formatDuration(ms)}" }

    fun formatDuration(ms: Long): String {
        val minutes = ms / 60_000
        return if (minutes >= 60) "${minutes / 60} h ${minutes % 60} min" else "$minutes min"
    }

    /** The category (tag) the app declares, or null. */
    fun categoryOf(context: Context, packageName: String): CharSequence? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
        val info = try {
            context.packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        if (info.category == ApplicationInfo.CATEGORY_UNDEFINED) return null
        return ApplicationInfo.getCategoryTitle(context, info.category)
    }

    /** The packages with a launcher entry, by label. */
    fun launchablePackages(context: Context): List<Pair<String, CharSequence>> {
        val pm = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return pm.queryIntentActivities(intent, 0)
            .map { it.activityInfo.packageName to it.loadLabel(pm) }
            .distinctBy { it.first }
            .sortedBy { it.second.toString().lowercase() }
    }
}
