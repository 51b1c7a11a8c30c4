package app.launcher

import dralalio.launcher.R
import dralalio.launcher.backend.LauncherBackend
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `orders` command: the orders the backend holds for this installation. */
class ShowOrdersTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        readOut(R.string.dialog_orders_title) {
            val id = (AppInstance.getDefault().components.lookup(InstallationApi::class.java) as InstallationApi).id
            LauncherBackend.get("/orders?installation=$id").ifBlank { context.getString(R.string.orders_none) }
        }
    }
}
