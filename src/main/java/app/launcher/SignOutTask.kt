package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `signout` command: signs out through the account manager. */
class SignOutTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        val auth = resolve<AuthManager>()
        if (!auth.isSignedIn) {
            show(R.string.dialog_account_title, context.getText(R.string.not_signed_in))
            return
        }
        auth.signOut()
        show(R.string.dialog_account_title, context.getText(R.string.signed_out))
    }
}
