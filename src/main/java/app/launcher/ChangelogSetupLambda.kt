/*
 * Wraps the handler's changelog setup as a suspending lambda. invoke ignores its scope, and
 * setupChangelog builds a repository in the handler's own scope and sets it up with search and
 * analytics.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun DeepLinkHandler.setupChangelog() {
    val helper = dataRepository.createRepository(scope)
    helper.setUp(searchHandler, analyticsTracker)
}

/** The `new-year` link's coroutine body, as DeepLinkHandler launches it: runs setupChangelog. */
class ChangelogSetupLambda(
    private val handler: DeepLinkHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.setupChangelog()
    }
}
