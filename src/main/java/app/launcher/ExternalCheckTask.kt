package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `externalcheck` command: checks the purchase state again and shows it with the external-purchase setting. */
class ExternalCheckTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        val purchases = resolve<PurchaseController>()
        purchases.refresh()
        val preferExternal = preferences.getBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false)
        show(R.string.dialog_external_check_title, context.getString(R.string.external_check_result,
            context.getString(if (purchases.isPremium) R.string.state_enabled else R.string.state_disabled),
            context.getString(if (preferExternal) R.string.state_enabled else R.string.state_disabled)))
    }
}
