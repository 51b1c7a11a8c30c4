package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `newyear` command: the same as the `new-year` app link (sets up the new release's changelog). */
class NewYearTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        ChangelogSetupLambda(resolve<DeepLinkHandler>(), null).invoke(scope)
    }
}
