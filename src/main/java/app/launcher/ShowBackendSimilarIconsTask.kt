package app.launcher

import dralalio.launcher.R
import dralalio.launcher.backend.LauncherBackend
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `showbackendsimilaricons` command: the similar icons the backend suggests for the icon pack in use. */
class ShowBackendSimilarIconsTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        val pack = resolve<IconPackState>().iconPackPackage ?: "system"
        readOut(R.string.dialog_similar_icons_title) {
            LauncherBackend.get("/similar-icons?pack=" + android.net.Uri.encode(pack))
        }
    }
}
