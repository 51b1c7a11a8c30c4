package app.launcher

import dralalio.launcher.R
import dralalio.launcher.backend.LauncherBackend
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `signin` command: signs this installation in with the backend and keeps the account token. */
class SignInTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        readOut(R.string.dialog_account_title) {
            val id = (AppInstance.getDefault().components.lookup(InstallationApi::class.java) as InstallationApi).id
            val token = LauncherBackend.post("/account/sign-in", "application/json",
                "{\"installation\":\"$id\"}".toByteArray()).trim()
            preferences.edit().putString(KEY_ACCOUNT_TOKEN, token).commit()
            context.getString(R.string.signed_in)
        }
    }

    companion object {
        const val KEY_ACCOUNT_TOKEN = AuthManager.KEY_TOKEN
        const val KEY_ACCOUNT_DATA = "dralalio.launcher.key.ACCOUNT_DATA"
    }
}
