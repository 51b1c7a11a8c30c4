package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `dumpusageoflastweek` command: foreground time per app over the last seven days. */
class DumpUsageOfLastWeekTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        readOut(R.string.dialog_usage_week_title) {
            val now = System.currentTimeMillis()
            UsageReadouts.formatTimes(UsageReadouts.foregroundTimes(context, now - 7 * UsageReadouts.DAY_MS, now),
                context.getText(R.string.usage_none))
        }
    }
}
