package app.launcher

import android.app.AlarmManager
import android.content.Context
import android.text.format.DateFormat
import dralalio.launcher.R
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `nextalarm` command: when the next alarm rings and which app set it. */
class ShowNextAlarmTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val next = alarms.nextAlarmClock
        val text: CharSequence = if (next == null) {
            context.getText(R.string.next_alarm_none)
        } else {
            val date = Date(next.triggerTime)
            val creator = next.showIntent?.creatorPackage ?: "?"
            "${DateFormat.getMediumDateFormat(context).format(date)} ${DateFormat.getTimeFormat(context).format(date)}\n$creator"
        }
        show(R.string.dialog_next_alarm_title, text)
    }
}
