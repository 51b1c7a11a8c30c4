package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `ignoreallpurchases` command: from now on the purchases found are ignored (Pro counts as not bought). */
class IgnoreAllPurchasesTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.edit().putBoolean(IgnorePurchaseContent.KEY_IGNORE_PURCHASES, true).apply()
        resolve<PurchaseController>().refresh()
        toast(context.getText(R.string.purchases_ignored))
    }
}
