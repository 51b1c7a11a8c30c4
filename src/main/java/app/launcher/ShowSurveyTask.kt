package app.launcher

import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
import kotlin.coroutines.Continuation

/** The `survey` command's body: runs the survey in the survey's own scope. */
class ShowSurveyTask(
    private val survey: Repository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GlobalContext.get().get<SurveyFlow>().runSurvey()
    }
}
