package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `signin` command: signs this installation's own account in through the account manager. */
class SignInTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        readOut(R.string.dialog_account_title) {
            val id = (AppInstance.getDefault().components.lookup(InstallationApi::class.java) as InstallationApi).id
            resolve<AuthManager>().signIn(id)
            context.getString(R.string.signed_in)
        }
    }
}
