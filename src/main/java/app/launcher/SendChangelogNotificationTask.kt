package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `sendchangelognotification` command: posts the update notification of the current release. */
class SendChangelogNotificationTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        resolve<ChangelogNotifierApi>().postChangelogNotification(resolve<ChangelogPresenter>().latest())
    }
}
