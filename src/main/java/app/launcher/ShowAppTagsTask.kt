package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `showapptags` command: lists each launchable app with the category (tag) it declares. */
class ShowAppTagsTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        readOut(R.string.dialog_app_tags_title) {
            val none = context.getString(R.string.app_tag_none)
            UsageReadouts.launchablePackages(context).joinToString("\n") { (pkg, label) ->
                "$label: ${UsageReadouts.categoryOf(context, pkg) ?: none}"
            }
        }
    }
}
