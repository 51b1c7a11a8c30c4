package app.launcher

import dralalio.launcher.R
import dralalio.launcher.backend.LauncherBackend
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `signout` command: signs out with the backend and forgets the account token and data. */
class SignOutTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        val token = preferences.getString(SignInTask.KEY_ACCOUNT_TOKEN, null)
        if (token == null) {
            show(R.string.dialog_account_title, context.getText(R.string.not_signed_in))
            return
        }
        readOut(R.string.dialog_account_title) {
            LauncherBackend.post("/account/sign-out", "text/plain", token.toByteArray())
            preferences.edit().remove(SignInTask.KEY_ACCOUNT_TOKEN).remove(SignInTask.KEY_ACCOUNT_DATA).commit()
            context.getString(R.string.signed_out)
        }
    }
}
