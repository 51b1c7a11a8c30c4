package app.launcher

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.parametersOf
import kotlin.coroutines.Continuation

/** The `newyear` command: the same as the `new-year` app link (sets up the new release's changelog). */
class NewYearTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        // The handler takes the screen's scope and dispatcher, as HomeActivity hands them.
        val handler = dispatcher.koin.koin.get<DeepLinkHandler>(DeepLinkHandler::class, null) {
            parametersOf(dispatcher.lifecycleScope, object : LazyRef<CommandDispatcher> { override fun getValue() = dispatcher })
        }
        ChangelogSetupLambda(handler, null).invoke(scope)
    }
}
