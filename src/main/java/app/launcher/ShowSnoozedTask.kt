package app.launcher

import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `snoozed` command: the notifications the user snoozed, by app. */
class ShowSnoozedTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        val listener: NotificationListener? = dispatcher.debugHelper.notificationListener
        val text: CharSequence = if (listener == null) {
            context.getText(R.string.notification_access_missing)
        } else {
            val snoozed = listener.getSnoozedNotifications()?.toList().orEmpty()
            if (snoozed.isEmpty()) context.getText(R.string.snoozed_none)
            else snoozed.joinToString("\n") { "${it.packageName}: ${it.notification.extras.getCharSequence("android.title") ?: it.key}" }
        }
        show(R.string.dialog_snoozed_title, text)
    }
}
