package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `showmostusedappstags` command: the ten most used apps of the last week with their categories. */
class ShowMostUsedAppsTagsTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        readOut(R.string.dialog_most_used_tags_title) {
            val now = System.currentTimeMillis()
            val none = context.getString(R.string.app_tag_none)
            val top = UsageReadouts.foregroundTimes(context, now - 7 * UsageReadouts.DAY_MS, now).take(10)
            if (top.isEmpty()) context.getText(R.string.usage_none)
            else top.joinToString("\n") { (pkg, _) -> "$pkg: ${UsageReadouts.categoryOf(context, pkg) ?: none}" }
        }
    }
}
