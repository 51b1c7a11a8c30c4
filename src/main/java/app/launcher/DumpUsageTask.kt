package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `dumpusage` command: foreground time per app since midnight. */
class DumpUsageTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        readOut(R.string.dialog_usage_today_title) {
            val now = System.currentTimeMillis()
            val midnight = java.util.Calendar.getInstance().apply {
                set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0)
                set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
            }.timeInMillis
            UsageReadouts.formatTimes(UsageReadouts.foregroundTimes(context, midnight, now), context.getText(R.string.usage_none))
        }
    }
}
