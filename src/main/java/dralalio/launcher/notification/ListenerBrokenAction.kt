package dralalio.launcher.notification

import app.launcher.BackgroundRestrictionHelper
import app.launcher.Provider

import dralalio.launcher.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The broken-listener card's job: shows the advice dialog (battery optimisation, auto-start) and
 * refreshes the listener state when it closes.
 */
class ListenerBrokenAction(
    val presenter: NotificationPromptPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun run() {
        val host = presenter.host
        BackgroundRestrictionHelper.showSuggestionDialog(
            host.context,
            host.handler,
            R.string.dialog_notifications_broken_title,
            R.string.dialog_notifications_broken_text,
            object : Provider<Unit> {
                override fun invoke() = NotificationHost.refresh(host)
            },
        )
    }
}
