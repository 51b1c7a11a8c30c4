package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `analyticsid` command: the id analytics are sent under. */
class ShowAnalyticsIdTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        show(R.string.dialog_analytics_id_title, resolve<UsageReport>().analyticsId)
    }
}
