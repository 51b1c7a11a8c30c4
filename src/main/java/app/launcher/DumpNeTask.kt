package app.launcher

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.text.format.DateFormat
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `dumpne` command: the notification events (notifications that interrupted) of the last day, newest first. */
class DumpNeTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        readOut(R.string.dialog_notification_events_title) {
            val usage = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val now = System.currentTimeMillis()
            val events = usage.queryEvents(now - UsageReadouts.DAY_MS, now)
            val event = UsageEvents.Event()
            val lines = ArrayList<String>()
            while (events.hasNextEvent()) {
                events.getNextEvent(event)
                if (event.eventType == NOTIFICATION_INTERRUPTION) {
                    lines += "${DateFormat.format("HH:mm", event.timeStamp)} ${event.packageName}"
                }
            }
            if (lines.isEmpty()) context.getText(R.string.usage_none) else lines.asReversed().joinToString("\n")
        }
    }

    private companion object {
        /** UsageEvents.Event.NOTIFICATION_INTERRUPTION (a system API constant). */
        const val NOTIFICATION_INTERRUPTION = 12
    }
}
