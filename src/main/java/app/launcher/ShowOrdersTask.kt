package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `orders` command: the signed-in account's orders, as the orders link shows them. */
class ShowOrdersTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        readOut(R.string.orders_title) {
            val orders = resolve<AuthManager>().fetchOrders()
            when {
                orders == null -> context.getText(R.string.orders_sign_in_needed)
                orders.isEmpty() -> context.getText(R.string.orders_none)
                else -> orders.joinToString("\n")
            }
        }
    }
}
