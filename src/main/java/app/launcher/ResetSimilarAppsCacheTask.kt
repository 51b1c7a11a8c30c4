package app.launcher

import dralalio.launcher.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `resetsimilarappscache` command: deletes the cached similar-apps answers of the backend. */
class ResetSimilarAppsCacheTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        val removed = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            val dir = File(context.cacheDir, DIRECTORY)
            val count = dir.listFiles()?.size ?: 0
            dir.deleteRecursively()
            count
        }
        toast(context.resources.getQuantityString(R.plurals.cache_entries_removed, removed, removed))
    }

    companion object {
        const val DIRECTORY = "similar_apps"
    }
}
