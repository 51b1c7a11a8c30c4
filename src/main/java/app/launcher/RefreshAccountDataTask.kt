package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `refreshaccountdata` command: reads the signed-in account and its orders from the account's backend again. */
class RefreshAccountDataTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        val auth = resolve<AuthManager>()
        readOut(R.string.dialog_account_title) {
            // No list: not signed in, or the backend no longer knows the session.
            val orders = auth.fetchOrders() ?: return@readOut context.getText(R.string.not_signed_in)
            (listOf(auth.email) + orders).joinToString("\n")
        }
    }
}
