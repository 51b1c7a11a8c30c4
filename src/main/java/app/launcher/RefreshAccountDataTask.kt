package app.launcher

import dralalio.launcher.R
import dralalio.launcher.backend.LauncherBackend
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `refreshaccountdata` command: fetches the signed-in account's data from the backend again and keeps it. */
class RefreshAccountDataTask(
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
            val data = LauncherBackend.get("/account?token=" + android.net.Uri.encode(token))
            preferences.edit().putString(SignInTask.KEY_ACCOUNT_DATA, data).commit()
            data
        }
    }
}
